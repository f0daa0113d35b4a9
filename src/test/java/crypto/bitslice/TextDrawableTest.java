/*
 * Draws TextDrawable into a 120x80 bitmap with native graphics and checks single pixel colors. It
 * expects the fill inside, a darker border at the edge, yellow glyph pixels in the middle, and
 * transparent corners for the oval.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextDrawableTest {

    private static final int FILL = 0xFF3366CC;
    // 0x33, 0x66, 0xCC times 0.9, truncated: 45.9 -> 45, 91.8 -> 91, 183.6 -> 183
    private static final int BORDER = 0xFF2D5BB7;

    /**
     * The bounds equal the bitmap size, so the shape spans the whole bitmap and the edge pixels
     * fall on the border.
     */
    private static Bitmap draw(TextDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 120, 80);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void builderDrawsFillBorderAndText() {
        TextDrawable.ShapeStage builder = TextDrawable.builder().fontStage()
                .setBorderWidth(6).setTextColor(Color.YELLOW).setWidth(120).setHeight(80)
                .setFontSize(48).bold().shapeStage();

        Bitmap rect = draw(builder.buildRect("W", FILL));
        // (12,12) lies inside the 6-pixel border, so it must be fill, while (2,40) and (1,1) lie
        // in the border. The hex message shows the colour actually drawn.
        assertEquals(Integer.toHexString(rect.getPixel(12, 12)), FILL, rect.getPixel(12, 12));
        assertEquals(Integer.toHexString(rect.getPixel(2, 40)), BORDER, rect.getPixel(2, 40));
        assertEquals(Integer.toHexString(rect.getPixel(1, 1)), BORDER, rect.getPixel(1, 1));
        boolean text = false;
        // A single exact yellow pixel anywhere in the central 60x50 area counts as drawn text.
        for (int x = 30; x < 90; x++) {
            for (int y = 15; y < 65; y++) text |= rect.getPixel(x, y) == Color.YELLOW;
        }
        assertTrue("no text pixel", text);

        // An oval leaves the corners empty and puts its border on the ellipse.
        Bitmap oval = draw(builder.buildOval("W", FILL));
        // 0 means the corner pixel was left fully transparent.
        assertEquals(0, oval.getPixel(1, 1));
        assertEquals(Integer.toHexString(oval.getPixel(2, 40)), BORDER, oval.getPixel(2, 40));
    }
}
