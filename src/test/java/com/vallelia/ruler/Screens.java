package com.vallelia.ruler;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: reads what a screen shows, and clicks as a user does. */
public class Screens {
    public static void click(View view) {
        view.performClick();
        // Runs work the click posted, so its effects are visible to the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view under root whose text is the given one. */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        click(found);
    }

    private static View find(View view, String text) {
        // contentEquals lets styled text match by its characters; the search is depth-first and
        // the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that the view and the views under it show, each in brackets. */
    public static String texts(View view) {
        // Buttons and check boxes are TextViews, so their labels appear as well.
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
