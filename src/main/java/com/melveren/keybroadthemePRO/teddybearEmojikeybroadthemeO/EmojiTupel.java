/*
 * Holds a mutable pair of public int bounds, start and end; the constructor does not check their
 * order.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

public class EmojiTupel {

    public int start;
    public int end;

    public EmojiTupel(int start, int end){
        this.start = start;
        this.end = end;
    }
}
