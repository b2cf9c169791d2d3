/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

public class SoftKeyboard {
}
