/*
 * Draws a coloured rectangle, oval or rounded rectangle with one line of centred text on it, for
 * use wherever an Android Drawable fits. A staged builder collects shape, colours, size, font and
 * border, then build passes itself to the private constructor. The constructor copies those
 * settings into final fields and sets up one paint for the text and one for the border. On each
 * draw the base ShapeDrawable fills the shape, an optional darker border is stroked on top, and
 * the text is sized and centred within either the bounds or the fixed width and height.
 */
package crypto.bitslice;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public final class TextDrawable extends ShapeDrawable {

    /**
     * Each RGB channel of the fill colour is multiplied by this to get the border colour, so 0.9
     * makes the border about ten percent darker.
     */
    private static final float BORDER_DARKEN_FACTOR = 0.9f;

    private final Paint textPaint;
    private final String text;
    private final int color;
    private final int fontSize;
    /**
     * height, width and fontSize keep the builder's -1 default when unset; draw then falls back to
     * the bounds for size, and to half the smaller side for the font.
     */
    private final int height;
    private final int width;
    private final int borderWidth;
    private final float cornerRadius;
    private final Paint borderPaint;
    private final RectShape shape;

    private TextDrawable(Builder builder) {
        super(builder.shape);

        // shape properties
        shape = builder.shape;
        height = builder.height;
        width = builder.width;
        cornerRadius = builder.cornerRadius;

        // text and color
        text = builder.upperCase ? builder.text.toUpperCase() : builder.text;
        // Text is upper-cased once, just above, so the drawn text never changes after
        // construction.
        color = builder.color;
        fontSize = builder.fontSize;

        // text paint settings
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderWidth);

        // border paint settings
        borderWidth = builder.borderWidth;
        borderPaint = new Paint();
        // The border colour is derived from the fill colour, so it cannot be set on its own.
        borderPaint.setColor(darkenColor(color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        // drawable paint color
        Paint paint = getPaint();
        // getPaint is the ShapeDrawable's own paint, which super.draw uses to fill the shape.
        paint.setColor(color);

    }

    /**
     * 边框darken颜色
     * @param color 颜色
     * @return 边框颜色
     */
    private int darkenColor(int color) {
        // Alpha is dropped, because Color.rgb yields an opaque colour. Example: the default fill
        // 0xFF888888 has channels of 136, and 136 * 0.9 = 122.4 truncates to 122, giving
        // 0xFF7A7A7A.
        return Color.rgb((int) (Color.red(color) * BORDER_DARKEN_FACTOR),
                (int) (Color.green(color) * BORDER_DARKEN_FACTOR),
                (int) (Color.blue(color) * BORDER_DARKEN_FACTOR));
    }

    private void drawBorder(Canvas canvas) {
        RectF bounds = new RectF(getBounds());

        // border
        bounds.inset(borderWidth / 2, borderWidth / 2);
        // OvalShape and RoundRectShape both extend RectShape, so they must be tested before the
        // plain rectangle fallback.
        if (shape instanceof OvalShape) {
            canvas.drawOval(bounds, borderPaint);
        } else if (shape instanceof RoundRectShape) {
            // Uses the cornerRadius kept by roundCorners, since the RoundRectShape's radii are not
            // read back from it.
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        } else {
            canvas.drawRect(bounds, borderPaint);
        }
    }

    /**
     * Returns a fresh Builder typed as ShapeStage, so a chain starts by picking a shape or by
     * moving to fontStage.
     */
    public static ShapeStage builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        // Fills the shape with the colour set in the constructor, before the border and text are
        // drawn over it.
        super.draw(canvas);

        Rect bounds = getBounds();

        if (borderWidth > 0) drawBorder(canvas);

        // The save count lets restoreToCount undo the translate below, so later drawing on this
        // canvas is not shifted.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        // draw text
        int width = this.width < 0 ? bounds.width() : this.width;
        int height = this.height < 0 ? bounds.height() : this.height;
        // Example: with width, height and font size all unset and bounds of 100 by 60, the font
        // size is min(100, 60) / 2 = 30.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // x is the horizontal centre because the text paint aligns to CENTER. For y, ascent is
        // negative, so subtracting half of descent + ascent moves the baseline down to centre the
        // glyphs: ascent -28 and descent 7 give 30 + 10.5 = 40.5.
        canvas.drawText(text,
                width / 2,
                height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2),
                textPaint);

        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicHeight() {
        // Returns -1 when no height was set, which Drawable treats as having no intrinsic size, so
        // a view sizes it from its own bounds.
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter are applied to the text paint only; the fill and border
        // paints are left as they are.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * One mutable object serves all three stage interfaces, so every stage call changes the same
     * fields and returns this under a narrower type. Calling build a second time reuses all
     * earlier settings and only replaces the text and colour.
     */
    public static final class Builder implements ShapeStage, TextStage, FontStage {

        private String text = "";
        /**
         * Defaults are a mid-grey fill, white text and no border, with -1 for the size fields,
         * meaning the size is taken from the bounds at draw time.
         */
        private int color = 0xFF888888;
        public int textColor = Color.WHITE;
        private int borderWidth = 0;
        private int width = -1;
        private int height = -1;
        private RectShape shape = new RectShape();
        private Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        private int fontSize = -1;
        private boolean bold = false;
        private boolean upperCase = false;
        /**
         * Only read by drawBorder for a RoundRectShape; useRectShape and useOvalShape leave it
         * unchanged.
         */
        public float cornerRadius;

        private Builder() {
        }

        @Override
        public TextDrawable buildRect(String text, int color) {
            // The shape set here replaces any earlier roundCorners or useOvalShape choice.
            useRectShape();
            return build(text, color);
        }

        @Override
        public TextDrawable buildOval(String text, int color) {
            useOvalShape();
            return build(text, color);
        }

        @Override
        public TextDrawable buildRounded(String text, int color, int radius) {
            roundCorners(radius);
            return build(text, color);
        }

        @Override
        public TextStage roundCorners(int radius) {
            this.cornerRadius = radius;
            // Eight values are the x and y radius for each of the four corners. cornerRadius is
            // also kept, because drawBorder needs it for the border.
            float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            shape = new RoundRectShape(radii, null, null);
            return this;
        }

        @Override
        public FontStage fontStage() {
            return this;
        }

        @Override
        public ShapeStage shapeStage() {
            return this;
        }

        @Override
        public TextStage useRectShape() {
            shape = new RectShape();
            return this;
        }

        @Override
        public TextStage useOvalShape() {
            shape = new OvalShape();
            return this;
        }

        @Override
        public FontStage setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        @Override
        public FontStage setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public FontStage setHeight(int height) {
            this.height = height;
            return this;
        }

        @Override
        public FontStage setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        @Override
        public FontStage setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        @Override
        public FontStage setFontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        @Override
        public FontStage bold() {
            this.bold = true;
            return this;
        }

        @Override
        public FontStage toUpperCase() {
            this.upperCase = true;
            return this;
        }

        @Override
        public TextDrawable build(String text, int color) {
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }

    }

    /**
     * First stage: choose a shape and build at once, choose a shape and move on to TextStage, or
     * switch to FontStage for styling.
     */
    public interface ShapeStage {
        TextDrawable buildRect(String text, int color);//直接RectShape

        TextDrawable buildOval(String text, int color);

        TextStage useRectShape();

        TextStage useOvalShape();

        TextStage roundCorners(int cornerRadius);

        TextDrawable buildRounded(String text, int color, int cornerRadius);//圆角

        FontStage fontStage();
    }

    public interface TextStage {
        TextDrawable build(String text, int color);
    }

    /**
     * Styling stage: each setter returns FontStage so calls chain, and shapeStage returns to the
     * shape choices on the same builder.
     */
    public interface FontStage {
        FontStage setTypeface(Typeface typeface);

        FontStage setWidth(int width);

        FontStage setHeight(int height);

        FontStage setTextColor(int textColor);

        FontStage setBorderWidth(int border);

        FontStage setFontSize(int size);

        FontStage bold();

        FontStage toUpperCase();

        ShapeStage shapeStage();
    }
}
