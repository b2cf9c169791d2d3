/*
 * Drives SimpleIME under Robolectric by calling onKey for keys found by label on the current
 * keyboard, with its input bound to a focused EditText in a plain activity. The tests check the
 * text and key events the field receives, the switches between the letter, symbol, emoji and
 * smiley pages, the settings and ad keys, a per-character ad counter kept in preferences, and the
 * sound played for each kind of key. Sounds are recorded by a shadow whose list setup clears last.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SimpleIMETest.RecordingAudioManager.class)
public class SimpleIMETest {

    /** Records the key clicks that the keyboard plays. */
    @Implements(AudioManager.class)
    public static class RecordingAudioManager extends ShadowAudioManager {
        /**
         * Static because Robolectric owns the shadow instance; cleared at the end of setup so that
         * sounds made during startup are not counted.
         */
        static final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effectType) {
            played.add(effectType);
        }
    }

    private SimpleIME ime;
    private EditText field;
    private final List<KeyEvent> fieldKeys = new ArrayList<>();

    @Before
    public void startKeyboardInField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        // The listener returns false so the field still handles every key; it only records the
        // events for the Enter check.
        field.setOnKeyListener((view, keyCode, event) -> {
            fieldKeys.add(event);
            return false;
        });
        activity.setContentView(field);
        field.requestFocus();
        EditorInfo editorInfo = new EditorInfo();
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        // Binds the keyboard to the field's input connection, so committed text and sent key
        // events land in field.
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(editorInfo), editorInfo);
        RecordingAudioManager.played.clear();
    }

    /**
     * Compares the label's string form, so a key with no label reads as "null"; when nothing
     * matches, the error lists the current page's labels.
     */
    private Keyboard.Key key(String label) {
        for (Keyboard.Key key : ime.kv.getKeyboard().getKeys()) {
            if (label.equals(String.valueOf(key.label))) {
                return key;
            }
        }
        throw new AssertionError("no key " + label + " on " + labels());
    }

    private void press(Keyboard.Key key) {
        // Passes the key's primary code with its whole code array, then idles the looper so that
        // posted work such as a page switch or an ad callback has run before the test checks.
        ime.onKey(key.codes[0], key.codes);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(String... labels) {
        for (String label : labels) {
            press(key(label));
        }
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Keyboard.Key key : ime.kv.getKeyboard().getKeys()) {
            labels.add(String.valueOf(key.label));
        }
        return labels;
    }

    private int firstCode() {
        return ime.kv.getKeyboard().getKeys().get(0).codes[0];
    }

    private static AdService adServiceOf(Object owner) {
        return ReflectionHelpers.getField(owner, "adService");
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void showsLettersPageFittedToTheScreenWidth() {
        assertTrue(ime.kv.getParent() != null);
        // At 1080dp wide, 108 is a tenth of the width, so the letter row is expected to fit ten
        // keys across the screen.
        assertEquals(108, key("q").width);
        assertTrue(labels().containsAll(Arrays.asList("a", "z", "Shift", "Del", "Done", "Space", "123")));
    }

    @Test
    public void shiftCapitalisesLettersOnly() {
        press("a", "Shift", "b", "123", "1", "\"", "ABC", "Shift", "c");
        // Shift makes b into B and leaves 1 and the quote as they are; the expected lowercase c
        // means shift is off after the second Shift press.
        assertEquals("aB1\"c", field.getText().toString());
    }

    @Test
    public void deleteAndEnterReachTheField() {
        press("a", "b", "Del");
        assertEquals("a", field.getText().toString());
        fieldKeys.clear();
        press("Done");
        // Done is expected to reach the field as a pair of key events, Enter down and then Enter
        // up, rather than as text.
        assertEquals(2, fieldKeys.size());
        assertEquals(KeyEvent.KEYCODE_ENTER, fieldKeys.get(0).getKeyCode());
        assertEquals(KeyEvent.KEYCODE_ENTER, fieldKeys.get(1).getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, fieldKeys.get(0).getAction());
        assertEquals(KeyEvent.ACTION_UP, fieldKeys.get(1).getAction());
    }

    @Test
    public void symbolPagesAlternateAndLeadBackToLetters() {
        press("123");
        assertTrue(labels().contains("1"));
        press("=<");
        assertTrue(labels().contains("~"));
        press("?123");
        assertTrue(labels().contains("1"));
        press("ABC");
        assertTrue(labels().contains("q"));
    }

    @Test
    public void emojiPagesCycleAndLeadBackToLetters() {
        press("Emoji");
        // firstCode identifies the page by its first key's code point; the third Next returns to
        // the first page's code, so the pages cycle in a loop of three.
        assertEquals(127794, firstCode());
        press("Next");
        assertEquals(127942, firstCode());
        press("Next");
        assertEquals(127990, firstCode());
        press("Next");
        assertEquals(127794, firstCode());
        press("ABC");
        assertTrue(labels().contains("q"));
    }

    @Test
    public void smileyPagesCycleAndLeadBackToLetters() {
        press("Faces");
        assertEquals(128512, firstCode());
        press("Next");
        assertEquals(128536, firstCode());
        press("Next");
        assertEquals(128560, firstCode());
        press("Next");
        assertEquals(128512, firstCode());
        press("ABC");
        assertTrue(labels().contains("q"));
    }

    @Test
    public void everyEmojiKeyCommitsTheEmojiItShows() {
        press("Emoji", "Next");
        for (Keyboard.Key key : ime.kv.getKeyboard().getKeys()) {
            // Only the ant key is pressed; the expected text is one code point built by
            // Character.toChars, so the key's int code must be committed whole and not cut down to
            // a single char.
            if (key.codes[0] == EmojiUnicodeConstants.ANT) {
                press(key);
            }
        }
        assertEquals(new String(Character.toChars(0x1F41C)), field.getText().toString());

        // Starting on the second emoji page, the list visits all three emoji pages, then the
        // letters page, then the pages reached from Faces; each page is checked before the next
        // page key is pressed.
        String[] pages = {"Next", "Next", "Next", "ABC", "Faces", "Next", "Next"};
        for (String page : pages) {
            for (Keyboard.Key key : ime.kv.getKeyboard().getKeys()) {
                // Codes above 0xFFFF need surrogate pairs, which picks out emoji keys and skips
                // page keys; the field is cleared first so that the text must equal the key's
                // label exactly.
                if (key.codes[0] > 0xFFFF && key.codes[0] < 0x20000) {
                    field.setText("");
                    press(key);
                    assertEquals(String.valueOf(key.label), field.getText().toString());
                }
            }
            press(page);
        }
    }

    @Test
    public void settingsKeyOpensSettingsInANewTask() {
        press("Set");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainSettingsActivity.class.getName(), started.getComponent().getClassName());
        // A service has no task of its own, so an activity it starts needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void adKeyShowsTheInterstitial() {
        AdService adService = adServiceOf(ime);
        Object shown = adService.mInterstitialAd;
        press("Ad");
        // A closed interstitial is replaced by a new request.
        assertNotSame(shown, adService.mInterstitialAd);
        assertTrue(adService.mInterstitialAd.isLoaded());
    }

    @Test
    public void everySixtiethCharacterShowsTheInterstitialAndRestartsTheCount() {
        SharedPreferences prefs = ime.getSharedPreferences("AdCountPrefs", Context.MODE_PRIVATE);
        AdService adService = adServiceOf(ime);
        Object first = adService.mInterstitialAd;
        press("a");
        assertEquals(1, prefs.getInt("adCount", 0));
        // Trace: at 59 the next character makes 60 and keeps the same interstitial; the one after
        // that resets the count to 1 and replaces the interstitial, so the ad comes on the press
        // made when the count is already 60.
        prefs.edit().putInt("adCount", 59).commit();
        press("a");
        assertEquals(60, prefs.getInt("adCount", 0));
        assertSame(first, adService.mInterstitialAd);
        press("a");
        assertEquals(1, prefs.getInt("adCount", 0));
        assertNotSame(first, adService.mInterstitialAd);
    }

    @Test
    public void eachKeyKindPlaysItsClick() {
        // Space, Done and Del each play their own effect, while a letter and a page key such as
        // Emoji both play the standard click; the sounds must match in press order.
        press("Space", "Done", "Del", "a", "Emoji");
        assertEquals(Arrays.asList(AudioManager.FX_KEYPRESS_SPACEBAR, AudioManager.FX_KEYPRESS_RETURN,
                AudioManager.FX_KEYPRESS_DELETE, AudioManager.FX_KEYPRESS_STANDARD,
                AudioManager.FX_KEYPRESS_STANDARD), RecordingAudioManager.played);
    }
}
