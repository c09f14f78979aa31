/*
 * Tests that RulerMathUtils.totalMoney formats half-up to two decimals and that
 * TextUtils.setTextForColor spans exactly the given range.
 */
package com.vallelia.ruler.utils;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void totalMoneyRoundsHalfUpToTwoPlaces() {
        // Two places are always shown, so 2.5 gives 2.50.
        assertEquals("2.50", RulerMathUtils.totalMoney(2.5));
        // As a double, 1.005 is stored slightly below 1.005, so the expected 1.01 requires half-up
        // rounding of the decimal form.
        assertEquals("1.01", RulerMathUtils.totalMoney(1.005));
    }

    @Test
    public void setTextForColorColoursTheRange() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("0123456789");
        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
        // The span covers indexes 2 up to but not including 5, that is "234".
        TextUtils.setTextForColor(text, red, 2, 5);
        Spanned shown = (Spanned) text.getText();
        assertEquals(2, shown.getSpanStart(red));
        assertEquals(5, shown.getSpanEnd(red));
        // Only a span is added; the text itself is unchanged.
        assertEquals("0123456789", shown.toString());
    }
}
