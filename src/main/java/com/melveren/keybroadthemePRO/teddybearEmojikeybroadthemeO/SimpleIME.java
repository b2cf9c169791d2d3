/*
 * Implements an on-screen keyboard service that turns presses on an Android KeyboardView into text
 * for the focused editor, with extra keys that swap among letter, symbol and several emoji
 * layouts. onCreate reads the screen width once into static fields and prepares an ad helper and a
 * preference store. onCreateInputView, which onStartInput reruns at each input start, builds the
 * view with a letter layout chosen by that width. Every press reaches onKey, which plays a click
 * and then does one of three things: switches layout using boolean flags and cycle counters kept
 * in fields, commits an emoji code point, or commits the key code as a single character. Each
 * character committed through that last path also advances a persisted counter that calls the ad
 * helper once it passes 60.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Serves as both the input method and the key listener of its own KeyboardView, so every layout it
 * installs reports presses back to onKey in this same object.
 */
public class SimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {
    /**
     * Custom key codes that layout XML assigns to control keys. All of them lie above 0x10FFFF,
     * the largest Unicode code point, so they can never collide with the emoji code point cases in
     * onKey or with a real character reaching the default branch.
     */
    private final int SHOW_NUMBERS = 16273849;
    private final int TOGGLE_EMOJI = 16273850;
    private final int TOGGLE_SYMBOLS = 16273851;
    private final int NEXT_EMOJI_SET = 16273852;
    private final int SHOW_SMILEYS = 16273854;
    private final int SETTINGS = 16273853;
    private final int AD_KEY = 16273856;
    private final int TOGGLE_SMILEY = 16273848;


    /**
     * Position in the three-step cycle of NEXT_EMOJI_SET: 0 means the next press shows emoji set
     * 2, 1 shows set 3, and 2 returns to set 1. It is only changed by that key, so it keeps its
     * value while the user is on other layouts.
     */
    private int emojiToggleSetCount = 0;
    /**
     * Position in the three-step cycle of TOGGLE_SMILEY, from 0 to 2, advanced only by that key
     * and kept across other layout changes in the same way.
     */
    private int smileyToggleSetCount = 0;

    /**
     * Screen size in pixels, written only by getScreenResolution from onCreate. It is static so
     * that static method can store it. Every layout chooser branches on width, and it holds 0
     * until onCreate has run, which sends every chooser to its smallest-width resource.
     */
    private static int width;
    private static int height;
    private AdService adService;
    /**
     * Shift state, flipped only by KEYCODE_SHIFT. It survives layout switches because every return
     * to the letter layout calls setShifted(caps) on the new Keyboard, and while it is true the
     * default branch of onKey uppercases letters.
     */
    private boolean caps = false;

    /**
     * Composing text consulted by handleBackspace, which shortens or clears it before falling back
     * to a plain delete key event.
     */
    private StringBuilder mComposing = new StringBuilder();

    /**
     * Layout currently shown in kv. It is replaced with a freshly built Keyboard on every layout
     * switch, and the shift key flips its shifted state.
     */
    private Keyboard keyboard;

    /**
     * Layout flags. emojiToggled decides whether TOGGLE_EMOJI returns to letters or opens emoji
     * set 1. Other cases set it too: true after smiley layouts, so the emoji key then goes back to
     * letters, and false after symbol layouts, so it then opens emoji.
     */
    boolean emojiToggled;
    /**
     * Tells SHOW_SMILEYS whether its next press closes the smiley layout, returning to letters, or
     * opens it.
     */
    boolean smileysShown;
    /**
     * Chooses which symbol page TOGGLE_SYMBOLS shows next: false gives page 2, true gives page 1.
     * It starts false, so the first press goes to page 2.
     */
    boolean symbolsToggled;

    /**
     * Tells SHOW_NUMBERS whether its next press returns to letters (true) or opens symbol page 1
     * (false).
     */
    boolean symbolsShown;

    /**
     * Private preference store named AdCountPrefs that holds the adCount key. The editor is
     * created once in onCreate and reused for every count update in onKey.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Prepares the preference store and ad helper before any key can arrive, because the default
     * branch of onKey uses both. The screen width is read only here, so a later rotation or
     * display change does not update width or height for this service instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        prefs = this.getSharedPreferences(
                "AdCountPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // createAd runs right after construction, so the helper has been through it before AD_KEY
        // or the character counter reaches showAd.
        adService = new AdService(getApplicationContext());

        adService.createAd();
        // Runs after the base class is set up, so the application context is available for the
        // window service lookup.
        getScreenResolution(getApplicationContext());
    }

    /**
     * Copies the default display's pixel size into the static width and height. widthPixels
     * reflects the orientation at the moment of the call: a device 1080 pixels wide in portrait
     * reports its long side if the service is created in landscape, and then gets a different
     * layout resource.
     */
    private static void getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }


    /**
     * Keyboard view built by onCreateInputView. onKey needs both kv and keyboard to be set, and
     * onCreateInputView sets both before it registers this service as the listener, so no press
     * can arrive before they exist.
     */
    public KeyboardView kv;

    /**
     * Inflates a fresh view on every call, installs the width-matched letter layout with the
     * current shift state, and registers this service for key events. The flags and cycle counters
     * are fields and are not reset here, so they keep their values across each rebuild.
     */
    @Override
    public View onCreateInputView() {
        kv = (KeyboardView) getLayoutInflater().inflate(R.layout.imagekeyboard, null);
        keyboard = getQwerty();
        // getQwerty returns a new Keyboard each time, so the current caps value must be applied
        // again or shift would appear off after a rebuild.
        keyboard.setShifted(caps);
        kv.setKeyboard(keyboard);
        kv.setOnKeyboardActionListener(this);

        return kv;
    }

    /**
     * Picks the letter layout by width. Above 1000 pixels, exactly 1080 gets pink_qwerty3 and any
     * other width gets pink_qwerty. At 1000 or below, exactly 480 gets pink_qwerty4 and any other
     * width gets pink_qwerty2. For example, 1440 gives pink_qwerty, 720 gives pink_qwerty2, and 0
     * (before onCreate) also gives pink_qwerty2.
     */
    private Keyboard getQwerty() {
        if (width > 1000) {
            if (width == 1080) {
                return new Keyboard(this, R.xml.pink_qwerty3);
            } else {
                return new Keyboard(this, R.xml.pink_qwerty);
            }
        } else {
            if (width == 480) {
                return new Keyboard(this, R.xml.pink_qwerty4);
            } else {
                return new Keyboard(this, R.xml.pink_qwerty2);
            }
        }
    }

    /**
     * Uses only the 1000-pixel split, with no separate resource for 1080 or 480: widths of 1080
     * and 1440 both load pink_emoji_4, and 720 and 480 both load pink_emoji_4a. Reached from
     * SHOW_SMILEYS and from the last step of the TOGGLE_SMILEY cycle.
     */
    private Keyboard getEmoji4() {
        if (width > 1000) {
            return new Keyboard(this, R.xml.pink_emoji_4);
        } else {
            return new Keyboard(this, R.xml.pink_emoji_4a);
        }
    }

    /**
     * Emoji set 1, chosen with the same four-way width split as getQwerty. The suffix b is for
     * exactly 1080, no suffix for other widths above 1000, c for exactly 480, and a otherwise.
     * TOGGLE_EMOJI always opens this set.
     */
    private Keyboard getEmoji1() {
        if (width > 1000) {
            if (width == 1080) {
                return new Keyboard(this, R.xml.pink_emoji_1b);
            } else {
                return new Keyboard(this, R.xml.pink_emoji_1);
            }
        } else {
            if (width == 480) {
                return new Keyboard(this, R.xml.pink_emoji_1c);
            } else {
                return new Keyboard(this, R.xml.pink_emoji_1a);
            }
        }
    }

    /**
     * Emoji set 2, using the same width split as set 1. NEXT_EMOJI_SET reaches it only when
     * emojiToggleSetCount is 0.
     */
    private Keyboard getEmoji2() {
        if (width > 1000) {
            if (width == 1080) {
                return new Keyboard(this, R.xml.pink_emoji_2b);
            } else {
                return new Keyboard(this, R.xml.pink_emoji_2);
            }
        } else {
            if (width == 480) {
                return new Keyboard(this, R.xml.pink_emoji_2c);
            } else {
                return new Keyboard(this, R.xml.pink_emoji_2a);
            }
        }
    }

    /**
     * Emoji set 3, using the same width split. NEXT_EMOJI_SET reaches it only when
     * emojiToggleSetCount is 1.
     */
    private Keyboard getEmoji3() {
        if (width > 1000) {
            if (width == 1080) {
                return new Keyboard(this, R.xml.pink_emoji_3b);

            } else {
                return new Keyboard(this, R.xml.pink_emoji_3);
            }
        } else {
            if (width == 480) {
                return new Keyboard(this, R.xml.pink_emoji_3c);

            } else {
                return new Keyboard(this, R.xml.pink_emoji_3a);
            }
        }
    }

    /**
     * First symbol page, using the same width split. SHOW_NUMBERS shows it, and so does
     * TOGGLE_SYMBOLS when symbolsToggled is true.
     */
    private Keyboard getSymbols1() {
        if (width > 1000) {
            if (width == 1080) {
                return new Keyboard(this, R.xml.pink_symbols_1b);
            } else {
                return new Keyboard(this, R.xml.pink_symbols_1);
            }
        } else {
            if (width == 480) {
                return new Keyboard(this, R.xml.pink_symbols_1c);
            } else {
                return new Keyboard(this, R.xml.pink_symbols_1a);
            }
        }
    }

    /**
     * Second symbol page, using the same width split and reached only through TOGGLE_SYMBOLS while
     * symbolsToggled is false.
     */
    private Keyboard getSymbols2() {
        if (width > 1000) {
            if (width == 1080) {
                return new Keyboard(this, R.xml.pink_symbols_2b);
            } else {
                return new Keyboard(this, R.xml.pink_symbols_2);
            }
        } else {
            if (width == 480) {
                return new Keyboard(this, R.xml.pink_symbols_2c);
            } else {
                return new Keyboard(this, R.xml.pink_symbols_2a);
            }
        }
    }

    /**
     * Rebuilds and installs the input view at every input start, including restarts in the same
     * field, so each field opens on the letter layout with the current shift state. The layout
     * flags and cycle counters keep whatever values they had.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        setInputView(onCreateInputView());
    }

    /**
     * Handles each press in a fixed order. The click sound plays first for every code, then
     * exactly one switch case runs. Control codes and the custom constants change state or layout,
     * listed emoji code points commit text, and any other code goes to the default branch as one
     * character.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Fetched once per press and used by the emoji cases and the default branch.
        InputConnection ic = getCurrentInputConnection();
        playClick(primaryCode);

        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                handleBackspace();
                break;
            // Flips shift for the letter layout. invalidateAllKeys is needed so the keys redraw
            // with the new label case. The value persists until the key is pressed again rather
            // than lasting for a single letter.
            case Keyboard.KEYCODE_SHIFT:
                caps = !caps;
                keyboard.setShifted(caps);
                kv.invalidateAllKeys();
                break;
            case Keyboard.KEYCODE_DONE:
                // Sends the ACTION_DOWN and the matching ACTION_UP event for Enter.
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;

            // Cycles through the three emoji sets: with the count at 0 it shows set 2 and stores
            // 1, at 1 it shows set 3 and stores 2, and at 2 it shows set 1 and stores 0. Starting
            // from set 1 with count 0, three presses show sets 2, 3 and then 1.
            case NEXT_EMOJI_SET:
                switch (emojiToggleSetCount) {
                    case 0:
                        keyboard = getEmoji2();
                        emojiToggleSetCount = 1;
                        break;
                    case 1:
                        keyboard = getEmoji3();
                        emojiToggleSetCount = 2;
                        break;
                    case 2:
                        keyboard = getEmoji1();
                        emojiToggleSetCount = 0;
                        break;
                }

                kv.setKeyboard(keyboard);
                kv.invalidateAllKeys();
                kv.setOnKeyboardActionListener(this);
                break;
            // Returning to letters needs setShifted(caps) because getQwerty builds a new Keyboard.
            // Opening emoji always shows set 1 whatever emojiToggleSetCount holds, so if the count
            // is 1, the next NEXT_EMOJI_SET press shows set 3.
            case TOGGLE_EMOJI:
                if (emojiToggled) {
                    keyboard = getQwerty();
                    keyboard.setShifted(caps);
                    emojiToggled = false;
                } else {
                    keyboard = getEmoji1();
                    emojiToggled = true;
                }
                kv.setKeyboard(keyboard);
                kv.invalidateAllKeys();
                kv.setOnKeyboardActionListener(this);
                break;

            // Alternates between letters and symbol page 1 based on symbolsShown. Clearing
            // emojiToggled afterwards makes the next TOGGLE_EMOJI open emoji set 1 instead of
            // letters. symbolsToggled is left unchanged, so when it is true, the next
            // TOGGLE_SYMBOLS press loads page 1 again.
            case SHOW_NUMBERS:
                if (symbolsShown) {
                    keyboard = getQwerty();
                    keyboard.setShifted(caps);
                    symbolsShown = false;
                } else {
                    keyboard = getSymbols1();
                    symbolsShown = true;
                }
                kv.setKeyboard(keyboard);
                kv.invalidateAllKeys();
                kv.setOnKeyboardActionListener(this);
                emojiToggled = false;
                break;

            // Alternates between letters and the getEmoji4 layout, keeping emojiToggled equal to
            // smileysShown so the emoji key also leads back to letters from the smileys.
            // smileyToggleSetCount is not touched here.
            case SHOW_SMILEYS:
                if (smileysShown) {
                    keyboard = getQwerty();
                    keyboard.setShifted(caps);
                    smileysShown = false;
                    emojiToggled = false;
                } else {
                    keyboard = getEmoji4();
                    smileysShown = true;
                    emojiToggled = true;
                }
                kv.setKeyboard(keyboard);
                kv.invalidateAllKeys();
                kv.setOnKeyboardActionListener(this);
                break;

            // Cycles three smiley layouts. Count 0 loads pink_emoji_5, using the same resource in
            // both width branches. Count 1 loads pink_emoji_6 above 1000 pixels or pink_emoji_6a
            // otherwise. Count 2 loads getEmoji4 and wraps back to 0. Setting emojiToggled makes
            // the emoji key leave to letters; smileysShown is not touched.
            case TOGGLE_SMILEY:
                switch (smileyToggleSetCount) {
                    case 0:
                        if (width > 1000) {
                            keyboard = new Keyboard(this, R.xml.pink_emoji_5);

                        } else {
                            keyboard = new Keyboard(this, R.xml.pink_emoji_5);
                        }
                        smileyToggleSetCount = 1;
                        break;
                    case 1:
                        if (width > 1000) {
                            keyboard = new Keyboard(this, R.xml.pink_emoji_6);
                        } else {
                            keyboard = new Keyboard(this, R.xml.pink_emoji_6a);
                        }
                        smileyToggleSetCount = 2;
                        break;
                    case 2:
                        keyboard = getEmoji4();

                        smileyToggleSetCount = 0;
                        break;
                }

                kv.setKeyboard(keyboard);
                kv.invalidateAllKeys();
                kv.setOnKeyboardActionListener(this);
                emojiToggled = true;
                break;

            // With symbolsToggled false it shows page 2 and sets the flag; with it true it shows
            // page 1 and clears it. From a fresh start, successive presses show page 2, page 1,
            // page 2. symbolsShown is unchanged, so SHOW_NUMBERS still goes back to letters when
            // it was true.
            case TOGGLE_SYMBOLS:
                if (symbolsToggled) {
                    keyboard = getSymbols1();
                    symbolsToggled = false;
                } else {
                    keyboard = getSymbols2();
                    symbolsToggled = true;
                }
                emojiToggled = false;
                kv.setKeyboard(keyboard);
                kv.invalidateAllKeys();
                kv.setOnKeyboardActionListener(this);
                break;

            // A service context has no activity task of its own, and Android throws when
            // startActivity is called from such a context without FLAG_ACTIVITY_NEW_TASK.
            case SETTINGS:
                Intent intent = new Intent(getApplicationContext(), MainSettingsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            // Calls the ad helper directly and leaves the adCount counter in preferences
            // unchanged.
            case AD_KEY:
                adService.showAd();
                break;


            // Emoji keys whose key code is itself the code point to insert. Character.toChars
            // turns it into the UTF-16 chars it needs, which is a surrogate pair for every code
            // here because all lie above 0xFFFF. commitText with position 1 leaves the cursor
            // after the inserted text.
            case 0x1F332:
                ic.commitText(new String(Character.toChars(0x1F332)), 1);
                break;
            case 0x1F335:
                ic.commitText(new String(Character.toChars(0x1F335)), 1);
                break;
            case 0x1F337:
                ic.commitText(new String(Character.toChars(0x1F337)), 1);
                break;
            case 0x1F339:
                ic.commitText(new String(Character.toChars(0x1F339)), 1);
                break;
            case 0x1F33D:
                ic.commitText(new String(Character.toChars(0x1F33D)), 1);
                break;
            case 0x1F33F:
                ic.commitText(new String(Character.toChars(0x1F33F)), 1);
                break;
            case 0x1F344:
                ic.commitText(new String(Character.toChars(0x1F344)), 1);
                break;
            case 0x1F346:
                ic.commitText(new String(Character.toChars(0x1F346)), 1);
                break;
            case 0x1F347:
                ic.commitText(new String(Character.toChars(0x1F347)), 1);
                break;
            case 0x1F34E:
                ic.commitText(new String(Character.toChars(0x1F34E)), 1);
                break;
            case 0x1F354:
                ic.commitText(new String(Character.toChars(0x1F354)), 1);
                break;
            case 0x1F355:
                ic.commitText(new String(Character.toChars(0x1F355)), 1);
                break;
            case 0x1F357:
                ic.commitText(new String(Character.toChars(0x1F357)), 1);
                break;
            case 0x1F35A:
                ic.commitText(new String(Character.toChars(0x1F35A)), 1);
                break;
            case 0x1F35C:
                ic.commitText(new String(Character.toChars(0x1F35C)), 1);
                break;
            case 0x1F35D:
                ic.commitText(new String(Character.toChars(0x1F35D)), 1);
                break;
            case 0x1F35E:
                ic.commitText(new String(Character.toChars(0x1F35E)), 1);
                break;
            case 0x1F364:
                ic.commitText(new String(Character.toChars(0x1F364)), 1);
                break;
            case 0x1F366:
                ic.commitText(new String(Character.toChars(0x1F366)), 1);
                break;
            case 0x1F369:
                ic.commitText(new String(Character.toChars(0x1F369)), 1);
                break;
            case 0x1F377:
                ic.commitText(new String(Character.toChars(0x1F377)), 1);
                break;
            case 0x1F37B:
                ic.commitText(new String(Character.toChars(0x1F37B)), 1);
                break;
            case 0x1F381:
                ic.commitText(new String(Character.toChars(0x1F381)), 1);
                break;
            case 0x1F382:
                ic.commitText(new String(Character.toChars(0x1F382)), 1);
                break;
            case 0x1F384:
                ic.commitText(new String(Character.toChars(0x1F384)), 1);
                break;
            case 0x1F385:
                ic.commitText(new String(Character.toChars(0x1F385)), 1);
                break;
            case 0x1F386:
                ic.commitText(new String(Character.toChars(0x1F386)), 1);
                break;
            case 0x1F388:
                ic.commitText(new String(Character.toChars(0x1F388)), 1);
                break;
            case 0x1F389:
                ic.commitText(new String(Character.toChars(0x1F389)), 1);
                break;
            case 0x1F3B1:
                ic.commitText(new String(Character.toChars(0x1F3B1)), 1);
                break;
            case 0x1F3B2:
                ic.commitText(new String(Character.toChars(0x1F3B2)), 1);
                break;
            case 0x1F3B3:
                ic.commitText(new String(Character.toChars(0x1F3B3)), 1);
                break;
            case 0x1F3B5:
                ic.commitText(new String(Character.toChars(0x1F3B5)), 1);
                break;
            case 0x1F3B7:
                ic.commitText(new String(Character.toChars(0x1F3B7)), 1);
                break;
            case 0x1F3B8:
                ic.commitText(new String(Character.toChars(0x1F3B8)), 1);
                break;
            case 0x1F3B9:
                ic.commitText(new String(Character.toChars(0x1F3B9)), 1);
                break;
            // Key codes from here to 0x1F425 commit emoji other than their own code point
            case 0x1F3BA:
                ic.commitText(new String(Character.toChars(0x1F402)), 1);
                break;
            // The mapping is not a single fixed offset. 0x1F3BA commits 0x1F402 (+0x48). 0x1F3BB
            // and 0x1F3BC commit 0x1F400 and 0x1F401 (+0x45). From 0x1F3BD to 0x1F3F8 the offset
            // is +0x46, 0x1F3F9 gets +0x47, and from 0x1F3FA to 0x1F425 it is +0x48 again.
            case 0x1F3BB:
                ic.commitText(new String(Character.toChars(0x1F400)), 1);
                break;
            case 0x1F3BC:
                ic.commitText(new String(Character.toChars(0x1F401)), 1);
                break;
            case 0x1F3BD:
                ic.commitText(new String(Character.toChars(0x1F403)), 1);
                break;
            case 0x1F3BE:
                ic.commitText(new String(Character.toChars(0x1F404)), 1);
                break;
            case 0x1F3BF:
                ic.commitText(new String(Character.toChars(0x1F405)), 1);
                break;
            case 0x1F3C0:
                ic.commitText(new String(Character.toChars(0x1F406)), 1);
                break;
            case 0x1F3C1:
                ic.commitText(new String(Character.toChars(0x1F407)), 1);
                break;
            case 0x1F3C2:
                ic.commitText(new String(Character.toChars(0x1F408)), 1);
                break;
            case 0x1F3C3:
                ic.commitText(new String(Character.toChars(0x1F409)), 1);
                break;
            case 0x1F3C4:
                ic.commitText(new String(Character.toChars(0x1F40A)), 1);
                break;
            case 0x1F3C5:
                ic.commitText(new String(Character.toChars(0x1F40B)), 1);
                break;
            case 0x1F3C6:
                ic.commitText(new String(Character.toChars(0x1F40C)), 1);
                break;
            case 0x1F3C7:
                ic.commitText(new String(Character.toChars(0x1F40D)), 1);
                break;
            case 0x1F3C8:
                ic.commitText(new String(Character.toChars(0x1F40E)), 1);
                break;
            case 0x1F3C9:
                ic.commitText(new String(Character.toChars(0x1F40F)), 1);
                break;
            case 0x1F3CA:
                ic.commitText(new String(Character.toChars(0x1F410)), 1);
                break;
            case 0x1F3CB:
                ic.commitText(new String(Character.toChars(0x1F411)), 1);
                break;
            case 0x1F3CC:
                ic.commitText(new String(Character.toChars(0x1F412)), 1);
                break;
            case 0x1F3CD:
                ic.commitText(new String(Character.toChars(0x1F413)), 1);
                break;
            case 0x1F3CE:
                ic.commitText(new String(Character.toChars(0x1F414)), 1);
                break;
            case 0x1F3CF:
                ic.commitText(new String(Character.toChars(0x1F415)), 1);
                break;
            case 0x1F3D0:
                ic.commitText(new String(Character.toChars(0x1F416)), 1);
                break;
            case 0x1F3D1:
                ic.commitText(new String(Character.toChars(0x1F417)), 1);
                break;
            case 0x1F3D2:
                ic.commitText(new String(Character.toChars(0x1F418)), 1);
                break;
            case 0x1F3D3:
                ic.commitText(new String(Character.toChars(0x1F419)), 1);
                break;
            case 0x1F3D4:
                ic.commitText(new String(Character.toChars(0x1F41A)), 1);
                break;
            case 0x1F3D5:
                ic.commitText(new String(Character.toChars(0x1F41B)), 1);
                break;
            case 0x1F3D6:
                ic.commitText(new String(Character.toChars(0x1F41C)), 1);
                break;
            case 0x1F3D7:
                ic.commitText(new String(Character.toChars(0x1F41D)), 1);
                break;
            case 0x1F3D8:
                ic.commitText(new String(Character.toChars(0x1F41E)), 1);
                break;
            case 0x1F3D9:
                ic.commitText(new String(Character.toChars(0x1F41F)), 1);
                break;
            case 0x1F3DA:
                ic.commitText(new String(Character.toChars(0x1F420)), 1);
                break;
            case 0x1F3DB:
                ic.commitText(new String(Character.toChars(0x1F421)), 1);
                break;
            case 0x1F3DC:
                ic.commitText(new String(Character.toChars(0x1F422)), 1);
                break;
            case 0x1F3DD:
                ic.commitText(new String(Character.toChars(0x1F423)), 1);
                break;
            case 0x1F3DE:
                ic.commitText(new String(Character.toChars(0x1F424)), 1);
                break;
            case 0x1F3DF:
                ic.commitText(new String(Character.toChars(0x1F425)), 1);
                break;
            case 0x1F3E0:
                ic.commitText(new String(Character.toChars(0x1F426)), 1);
                break;
            case 0x1F3E1:
                ic.commitText(new String(Character.toChars(0x1F427)), 1);
                break;
            case 0x1F3E2:
                ic.commitText(new String(Character.toChars(0x1F428)), 1);
                break;
            case 0x1F3E3:
                ic.commitText(new String(Character.toChars(0x1F429)), 1);
                break;
            case 0x1F3E4:
                ic.commitText(new String(Character.toChars(0x1F42A)), 1);
                break;
            case 0x1F3E5:
                ic.commitText(new String(Character.toChars(0x1F42B)), 1);
                break;
            case 0x1F3E6:
                ic.commitText(new String(Character.toChars(0x1F42C)), 1);
                break;
            case 0x1F3E7:
                ic.commitText(new String(Character.toChars(0x1F42D)), 1);
                break;
            case 0x1F3E8:
                ic.commitText(new String(Character.toChars(0x1F42E)), 1);
                break;
            case 0x1F3E9:
                ic.commitText(new String(Character.toChars(0x1F42F)), 1);
                break;
            case 0x1F3EA:
                ic.commitText(new String(Character.toChars(0x1F430)), 1);
                break;
            case 0x1F3EB:
                ic.commitText(new String(Character.toChars(0x1F431)), 1);
                break;
            case 0x1F3EC:
                ic.commitText(new String(Character.toChars(0x1F432)), 1);
                break;
            case 0x1F3ED:
                ic.commitText(new String(Character.toChars(0x1F433)), 1);
                break;
            case 0x1F3EE:
                ic.commitText(new String(Character.toChars(0x1F434)), 1);
                break;
            case 0x1F3EF:
                ic.commitText(new String(Character.toChars(0x1F435)), 1);
                break;
            case 0x1F3F0:
                ic.commitText(new String(Character.toChars(0x1F436)), 1);
                break;
            case 0x1F3F1:
                ic.commitText(new String(Character.toChars(0x1F437)), 1);
                break;
            case 0x1F3F2:
                ic.commitText(new String(Character.toChars(0x1F438)), 1);
                break;
            case 0x1F3F3:
                ic.commitText(new String(Character.toChars(0x1F439)), 1);
                break;
            case 0x1F3F4:
                ic.commitText(new String(Character.toChars(0x1F43A)), 1);
                break;
            case 0x1F3F5:
                ic.commitText(new String(Character.toChars(0x1F43B)), 1);
                break;
            case 0x1F3F6:
                ic.commitText(new String(Character.toChars(0x1F43C)), 1);
                break;
            case 0x1F3F7:
                ic.commitText(new String(Character.toChars(0x1F43D)), 1);
                break;
            case 0x1F3F8:
                ic.commitText(new String(Character.toChars(0x1F43E)), 1);
                break;
            case 0x1F3F9:
                ic.commitText(new String(Character.toChars(0x1F440)), 1);
                break;
            case 0x1F3FA:
                ic.commitText(new String(Character.toChars(0x1F442)), 1);
                break;
            case 0x1F3FB:
                ic.commitText(new String(Character.toChars(0x1F443)), 1);
                break;
            case 0x1F3FC:
                ic.commitText(new String(Character.toChars(0x1F444)), 1);
                break;
            case 0x1F3FD:
                ic.commitText(new String(Character.toChars(0x1F445)), 1);
                break;
            case 0x1F3FE:
                ic.commitText(new String(Character.toChars(0x1F446)), 1);
                break;
            case 0x1F3FF:
                ic.commitText(new String(Character.toChars(0x1F447)), 1);
                break;
            // These case labels are the codes the layout sends, not the committed text. A key
            // sending 0x1F400 commits 0x1F448, while 0x1F400 itself is committed by key 0x1F3BB.
            // Editing one of these cases changes the output of every layout key that sends that
            // code.
            case 0x1F400:
                ic.commitText(new String(Character.toChars(0x1F448)), 1);
                break;
            case 0x1F401:
                ic.commitText(new String(Character.toChars(0x1F449)), 1);
                break;
            case 0x1F402:
                ic.commitText(new String(Character.toChars(0x1F44A)), 1);
                break;
            case 0x1F403:
                ic.commitText(new String(Character.toChars(0x1F44B)), 1);
                break;
            case 0x1F404:
                ic.commitText(new String(Character.toChars(0x1F44C)), 1);
                break;
            case 0x1F405:
                ic.commitText(new String(Character.toChars(0x1F44D)), 1);
                break;
            case 0x1F406:
                ic.commitText(new String(Character.toChars(0x1F44E)), 1);
                break;
            case 0x1F407:
                ic.commitText(new String(Character.toChars(0x1F44F)), 1);
                break;
            case 0x1F408:
                ic.commitText(new String(Character.toChars(0x1F450)), 1);
                break;
            case 0x1F409:
                ic.commitText(new String(Character.toChars(0x1F451)), 1);
                break;
            case 0x1F40A:
                ic.commitText(new String(Character.toChars(0x1F452)), 1);
                break;
            case 0x1F40B:
                ic.commitText(new String(Character.toChars(0x1F453)), 1);
                break;
            case 0x1F40C:
                ic.commitText(new String(Character.toChars(0x1F454)), 1);
                break;
            case 0x1F40D:
                ic.commitText(new String(Character.toChars(0x1F455)), 1);
                break;
            case 0x1F40E:
                ic.commitText(new String(Character.toChars(0x1F456)), 1);
                break;
            case 0x1F40F:
                ic.commitText(new String(Character.toChars(0x1F457)), 1);
                break;
            case 0x1F410:
                ic.commitText(new String(Character.toChars(0x1F458)), 1);
                break;
            case 0x1F411:
                ic.commitText(new String(Character.toChars(0x1F459)), 1);
                break;
            case 0x1F412:
                ic.commitText(new String(Character.toChars(0x1F45A)), 1);
                break;
            case 0x1F413:
                ic.commitText(new String(Character.toChars(0x1F45B)), 1);
                break;
            case 0x1F414:
                ic.commitText(new String(Character.toChars(0x1F45C)), 1);
                break;
            case 0x1F415:
                ic.commitText(new String(Character.toChars(0x1F45D)), 1);
                break;
            case 0x1F416:
                ic.commitText(new String(Character.toChars(0x1F45E)), 1);
                break;
            case 0x1F417:
                ic.commitText(new String(Character.toChars(0x1F45F)), 1);
                break;
            case 0x1F418:
                ic.commitText(new String(Character.toChars(0x1F460)), 1);
                break;
            case 0x1F419:
                ic.commitText(new String(Character.toChars(0x1F461)), 1);
                break;
            case 0x1F41A:
                ic.commitText(new String(Character.toChars(0x1F462)), 1);
                break;
            case 0x1F41B:
                ic.commitText(new String(Character.toChars(0x1F463)), 1);
                break;
            case 0x1F41C:
                ic.commitText(new String(Character.toChars(0x1F464)), 1);
                break;
            case 0x1F41D:
                ic.commitText(new String(Character.toChars(0x1F465)), 1);
                break;
            case 0x1F41E:
                ic.commitText(new String(Character.toChars(0x1F466)), 1);
                break;
            case 0x1F41F:
                ic.commitText(new String(Character.toChars(0x1F467)), 1);
                break;
            case 0x1F420:
                ic.commitText(new String(Character.toChars(0x1F468)), 1);
                break;
            case 0x1F421:
                ic.commitText(new String(Character.toChars(0x1F469)), 1);
                break;
            case 0x1F422:
                ic.commitText(new String(Character.toChars(0x1F46A)), 1);
                break;
            case 0x1F423:
                ic.commitText(new String(Character.toChars(0x1F46B)), 1);
                break;
            case 0x1F424:
                ic.commitText(new String(Character.toChars(0x1F46C)), 1);
                break;
            case 0x1F425:
                ic.commitText(new String(Character.toChars(0x1F46D)), 1);
                break;
            // From 0x1F600 to 0x1F640, and from 0x1F645 to 0x1F64B, each key again commits its own
            // code point. The codes between those two runs have no case of their own.
            case 0x1F600:
                ic.commitText(new String(Character.toChars(0x1F600)), 1);
                break;
            case 0x1F601:
                ic.commitText(new String(Character.toChars(0x1F601)), 1);
                break;
            case 0x1F602:
                ic.commitText(new String(Character.toChars(0x1F602)), 1);
                break;
            case 0x1F603:
                ic.commitText(new String(Character.toChars(0x1F603)), 1);
                break;
            case 0x1F604:
                ic.commitText(new String(Character.toChars(0x1F604)), 1);
                break;
            case 0x1F605:
                ic.commitText(new String(Character.toChars(0x1F605)), 1);
                break;
            case 0x1F606:
                ic.commitText(new String(Character.toChars(0x1F606)), 1);
                break;
            case 0x1F607:
                ic.commitText(new String(Character.toChars(0x1F607)), 1);
                break;
            case 0x1F608:
                ic.commitText(new String(Character.toChars(0x1F608)), 1);
                break;
            case 0x1F609:
                ic.commitText(new String(Character.toChars(0x1F609)), 1);
                break;
            case 0x1F60A:
                ic.commitText(new String(Character.toChars(0x1F60A)), 1);
                break;
            case 0x1F60B:
                ic.commitText(new String(Character.toChars(0x1F60B)), 1);
                break;
            case 0x1F60C:
                ic.commitText(new String(Character.toChars(0x1F60C)), 1);
                break;
            case 0x1F60D:
                ic.commitText(new String(Character.toChars(0x1F60D)), 1);
                break;
            case 0x1F60E:
                ic.commitText(new String(Character.toChars(0x1F60E)), 1);
                break;
            case 0x1F60F:
                ic.commitText(new String(Character.toChars(0x1F60F)), 1);
                break;
            case 0x1F610:
                ic.commitText(new String(Character.toChars(0x1F610)), 1);
                break;
            case 0x1F611:
                ic.commitText(new String(Character.toChars(0x1F611)), 1);
                break;
            case 0x1F612:
                ic.commitText(new String(Character.toChars(0x1F612)), 1);
                break;
            case 0x1F613:
                ic.commitText(new String(Character.toChars(0x1F613)), 1);
                break;
            case 0x1F614:
                ic.commitText(new String(Character.toChars(0x1F614)), 1);
                break;
            case 0x1F615:
                ic.commitText(new String(Character.toChars(0x1F615)), 1);
                break;
            case 0x1F616:
                ic.commitText(new String(Character.toChars(0x1F616)), 1);
                break;
            case 0x1F617:
                ic.commitText(new String(Character.toChars(0x1F617)), 1);
                break;
            case 0x1F618:
                ic.commitText(new String(Character.toChars(0x1F618)), 1);
                break;
            case 0x1F619:
                ic.commitText(new String(Character.toChars(0x1F619)), 1);
                break;
            case 0x1F61A:
                ic.commitText(new String(Character.toChars(0x1F61A)), 1);
                break;
            case 0x1F61B:
                ic.commitText(new String(Character.toChars(0x1F61B)), 1);
                break;
            case 0x1F61C:
                ic.commitText(new String(Character.toChars(0x1F61C)), 1);
                break;
            case 0x1F61D:
                ic.commitText(new String(Character.toChars(0x1F61D)), 1);
                break;
            case 0x1F61E:
                ic.commitText(new String(Character.toChars(0x1F61E)), 1);
                break;
            case 0x1F61F:
                ic.commitText(new String(Character.toChars(0x1F61F)), 1);
                break;
            case 0x1F620:
                ic.commitText(new String(Character.toChars(0x1F620)), 1);
                break;
            case 0x1F621:
                ic.commitText(new String(Character.toChars(0x1F621)), 1);
                break;
            case 0x1F622:
                ic.commitText(new String(Character.toChars(0x1F622)), 1);
                break;
            case 0x1F623:
                ic.commitText(new String(Character.toChars(0x1F623)), 1);
                break;
            case 0x1F624:
                ic.commitText(new String(Character.toChars(0x1F624)), 1);
                break;
            case 0x1F625:
                ic.commitText(new String(Character.toChars(0x1F625)), 1);
                break;
            case 0x1F626:
                ic.commitText(new String(Character.toChars(0x1F626)), 1);
                break;
            case 0x1F627:
                ic.commitText(new String(Character.toChars(0x1F627)), 1);
                break;
            case 0x1F628:
                ic.commitText(new String(Character.toChars(0x1F628)), 1);
                break;
            case 0x1F629:
                ic.commitText(new String(Character.toChars(0x1F629)), 1);
                break;
            case 0x1F62A:
                ic.commitText(new String(Character.toChars(0x1F62A)), 1);
                break;
            case 0x1F62B:
                ic.commitText(new String(Character.toChars(0x1F62B)), 1);
                break;
            case 0x1F62C:
                ic.commitText(new String(Character.toChars(0x1F62C)), 1);
                break;
            case 0x1F62D:
                ic.commitText(new String(Character.toChars(0x1F62D)), 1);
                break;
            case 0x1F62E:
                ic.commitText(new String(Character.toChars(0x1F62E)), 1);
                break;
            case 0x1F62F:
                ic.commitText(new String(Character.toChars(0x1F62F)), 1);
                break;
            case 0x1F630:
                ic.commitText(new String(Character.toChars(0x1F630)), 1);
                break;
            case 0x1F631:
                ic.commitText(new String(Character.toChars(0x1F631)), 1);
                break;
            case 0x1F632:
                ic.commitText(new String(Character.toChars(0x1F632)), 1);
                break;
            case 0x1F633:
                ic.commitText(new String(Character.toChars(0x1F633)), 1);
                break;
            case 0x1F634:
                ic.commitText(new String(Character.toChars(0x1F634)), 1);
                break;
            case 0x1F635:
                ic.commitText(new String(Character.toChars(0x1F635)), 1);
                break;
            case 0x1F636:
                ic.commitText(new String(Character.toChars(0x1F636)), 1);
                break;
            case 0x1F637:
                ic.commitText(new String(Character.toChars(0x1F637)), 1);
                break;
            case 0x1F638:
                ic.commitText(new String(Character.toChars(0x1F638)), 1);
                break;
            case 0x1F639:
                ic.commitText(new String(Character.toChars(0x1F639)), 1);
                break;
            case 0x1F63A:
                ic.commitText(new String(Character.toChars(0x1F63A)), 1);
                break;
            case 0x1F63B:
                ic.commitText(new String(Character.toChars(0x1F63B)), 1);
                break;
            case 0x1F63C:
                ic.commitText(new String(Character.toChars(0x1F63C)), 1);
                break;
            case 0x1F63D:
                ic.commitText(new String(Character.toChars(0x1F63D)), 1);
                break;
            case 0x1F63E:
                ic.commitText(new String(Character.toChars(0x1F63E)), 1);
                break;
            case 0x1F63F:
                ic.commitText(new String(Character.toChars(0x1F63F)), 1);
                break;
            case 0x1F640:
                ic.commitText(new String(Character.toChars(0x1F640)), 1);
                break;
            case 0x1F645:
                ic.commitText(new String(Character.toChars(0x1F645)), 1);
                break;
            case 0x1F646:
                ic.commitText(new String(Character.toChars(0x1F646)), 1);
                break;
            case 0x1F647:
                ic.commitText(new String(Character.toChars(0x1F647)), 1);
                break;
            case 0x1F648:
                ic.commitText(new String(Character.toChars(0x1F648)), 1);
                break;
            case 0x1F649:
                ic.commitText(new String(Character.toChars(0x1F649)), 1);
                break;
            case 0x1F64A:
                ic.commitText(new String(Character.toChars(0x1F64A)), 1);
                break;
            case 0x1F64B:
                ic.commitText(new String(Character.toChars(0x1F64B)), 1);
                break;

            // The char cast keeps only the low 16 bits of the key code, so ASCII codes map
            // directly: 97 becomes 'a' (or 'A' with caps on), 32 a space and 10 a newline. Caps
            // changes only letters; digits and punctuation pass through as they are.
            default:
                char code = (char) primaryCode;
                if (Character.isLetter(code) && caps) {
                    code = Character.toUpperCase(code);
                }
                ic.commitText(String.valueOf(code), 1);

                // Shows an ad once 60 characters have been typed, then restarts the count
                int adCount = prefs.getInt("adCount", 0);
                // Trace of the counter: a stored 0, which is also the default when the key is
                // absent, becomes 1; values 1 to 59 go up by one; at 60 the ad shows and the count
                // restarts at 1. The first ad therefore comes on the 61st default-branch character
                // and each later one on every 60th, with spaces and newlines counted too.
                if (adCount >= 60) {
                    adService.showAd();
                    prefsEditor.remove("adCount");
                    prefsEditor.putInt("adCount", 1);
                } else if (adCount != 0) {
                    prefsEditor.remove("adCount");
                    prefsEditor.putInt("adCount", adCount + 1);
                } else if (adCount == 0) {
                    prefsEditor.putInt("adCount", 1);
                }
                // commit writes synchronously on every default-branch press, so the count is
                // persisted before the next key and carries over to later service instances.
                prefsEditor.commit();
                break;
        }
    }

    /**
     * Works from the composing text first. More than one char drops the last one and re-sends the
     * rest as composing text; exactly one clears it, and committing an empty string ends
     * composition; none sends a DEL key event so the editor deletes before the cursor. For
     * example, composing 'ab' becomes 'a'.
     */
    public void handleBackspace() {
        final int length = mComposing.length();
        if (length > 1) {

            mComposing.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(mComposing, 1);

        } else if (length > 0) {
            mComposing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }

    }

    /**
     * Sends a down event and then an up event for the same code, so the editor sees one complete
     * press. The two codes used are KEYCODE_ENTER for the done key and KEYCODE_DEL for an empty
     * backspace. The input connection is fetched again for each event.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Required by OnKeyboardActionListener. Press, release and swipe callbacks do nothing, so all
     * key handling happens in onKey.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Returns null or empty input unchanged; otherwise it drops the final char, so "abc" gives
     * "ab". It works on UTF-16 chars, so for text ending in a surrogate pair only the trailing
     * half is removed.
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * KeyboardView delivers keys that carry output text here instead of to onKey. This body
     * ignores them, so such keys insert nothing.
     */
    @Override
    public void onText(CharSequence text) {
    }

    /**
     * Chooses the system sound by key code: 32 (space) gets the spacebar sound, KEYCODE_DONE or 10
     * get the return sound, KEYCODE_DELETE gets the delete sound, and every other code, including
     * layout switches and emoji, gets the standard click. The audio service is looked up on each
     * call.
     */
    private void playClick(int keyCode) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (keyCode) {
            case 32:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case Keyboard.KEYCODE_DELETE:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            default:
                am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }
}
