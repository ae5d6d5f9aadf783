/*
 * Turns receipt content into printer bitmaps. It builds Android view trees of TextViews and
 * ImageViews from print items, table rows or QR payloads, using the application context and a
 * width and text size chosen by printer type. Every bitmap-producing method finishes in
 * renderViewToBitmap. That method measures the tree at a fixed width, draws it on a white canvas,
 * then compresses it to JPEG and decodes it again. The shared instance carries the helper calls
 * inside the builders and the static renderReceipt entry point.
 */
package receipt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.printing.PrintCell;
import app.printing.PrintItem;
import app.printing.PrintTableRow;
import app.render.ByteStreamWriter;
import app.render.PaintProperties;

import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;
import com.dradanex.kds.api.response.orderdetails.ZatcaEReceipt;
import com.dradanex.kds.printer.util.PrinterType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.text.StringsKt;

public final class ReceiptRenderer {

    /**
     * Shared instance. buildReceiptLayout, renderQrCodeBlock and renderReceipt route their calls
     * through it.
     */
    public static final ReceiptRenderer instance = new ReceiptRenderer();

    /**
     * Assigned once, in the static initializer at the end of the class.
     */
    public static final ByteStreamWriter scratchStream;

    public ReceiptRenderer() {
    }

    public final TextView createTextView(PaintProperties paintProperties, Context context) {
        Boolean bold = paintProperties.bold;
        // Uses style 1 (Typeface.BOLD) only when bold is TRUE; null and FALSE both give 0
        // (NORMAL).
        int style = bold != null ? bold.booleanValue() ? 1 : 0 : 0;
        String text = paintProperties.text;
        if (paintProperties.trim) {
            text = StringsKt.trim((CharSequence) text).toString();
        }
        TextView textView = new TextView(context);
        textView.setTextSize(paintProperties.fontSize);
        // -16777216 is 0xFF000000, opaque black, which matches the white canvas the views are
        // later drawn on.
        textView.setTextColor(-16777216);
        textView.setTypeface(paintProperties.typeface, style);
        textView.setTextDirection(3);
        textView.setGravity(paintProperties.gravity);
        textView.setText(text);
        // Only the horizontal padding comes from paintProperties; top and bottom are 0.
        textView.setPadding(paintProperties.paddingStart, 0, paintProperties.paddingEnd, 0);
        return textView;
    }

    public final ViewGroup.LayoutParams createLayoutParams(Integer width) {
        // A null width means MATCH_PARENT (-1), and the height is always WRAP_CONTENT (-2).
        // Callers pass either the print width or a computed column width in px.
        return new LinearLayout.LayoutParams(width != null ? width.intValue() : -1, -2);
    }

    /**
     * Returns the bitmap width in px for each printer. PRINTER_EPSON gives 490, and any type not
     * listed gives 550.
     */
    public final int getPrintWidth(PrinterType printerType) {
        switch (printerType) {
            case PRINTER_SUNMI:
                return 560;
            case PRINTER_EPSON:
                return 490;
            default:
                return 550;
        }
    }

    /**
     * The px size is converted because setTextSize(float) takes sp. On a screen with density 2.0,
     * Sunmi's 19 px becomes 9.5 and the others' 20 px becomes 10.
     */
    public final float getTextSizeDp(PrinterType printerType) {
        float size;
        switch (printerType) {
            case PRINTER_SUNMI:
                size = 19.0f;
                break;
            default:
                size = 20.0f;
                break;
        }
        return pxToDp(size);
    }

    /**
     * Uses the system display density instead of a context's, so the result is the same whichever
     * context creates the views.
     */
    public final float pxToDp(float dimension) {
        return dimension / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Adds one block per print item to a vertical layout of fixed width. Each item's footer is
     * measured first, and that width decides between a stacked block and a single horizontal row.
     * Hint text is 2 smaller than body text. An isUnderlined value of TRUE selects typeface style
     * 1 (bold) for the item's text and footer.
     */
    public final LinearLayout buildReceiptLayout(List<PrintItem> printItems, Typeface typeface, PrinterType printerType, int width) {
        Context applicationContext = KdsApplication.appInstance.getApplicationContext();
        float textSizeDp = getTextSizeDp(printerType);
        LinearLayout linearLayout = new LinearLayout(applicationContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, -2));
        for (PrintItem printItem : printItems) {
            String hint = printItem.hint;
            // Padding is 20 for highlighted items and 4 otherwise, the same rule the text and
            // footer follow. The hint properties are null when the item has no hint.
            PaintProperties hintProperties = hint != null ? new PaintProperties(hint, printItem.isHighlighted ? 20 : 4, printItem.isUnderlined, typeface, textSizeDp - 2.0f) : null;
            String footer = printItem.footer;
            int footerWidth;
            if (footer != null) {
                int footerPadding = printItem.isHighlighted ? 20 : 4;
                Boolean isUnderlined = printItem.isUnderlined;
                int footerStyle = isUnderlined != null ? isUnderlined.booleanValue() ? 1 : 0 : 0;
                String footerText = StringsKt.trim((CharSequence) footer).toString();
                TextView footerView = new TextView(applicationContext);
                footerView.setTextSize(textSizeDp);
                footerView.setTextColor(-16777216);
                footerView.setTypeface(typeface, footerStyle);
                footerView.setTextDirection(3);
                footerView.setGravity(8388613);
                footerView.setText(footerText);
                footerView.setPadding(footerPadding, 0, 2, 0);
                // This view exists only to measure the footer's natural width. measure(0, 0)
                // passes UNSPECIFIED for both dimensions, and a separate view is created for
                // display.
                footerView.measure(0, 0);
                // A footer as wide as the print width or wider is clamped to width, which forces
                // the stacked layout. Without a footer, footerWidth is also width.
                if (footerView.getMeasuredWidth() < width) {
                    footerWidth = footerView.getMeasuredWidth();
                } else {
                    footerWidth = width;
                }
            } else {
                footerWidth = width;
            }
            // A subtitle, when present, goes on a second line of the same text view.
            String primaryItem = printItem.subtitle != null ? printItem.primaryText + '\n' + printItem.subtitle : printItem.primaryText;
            // A footer narrower than the print width goes in one row beside the text; otherwise everything is stacked.
            if (footerWidth == width) {
                // In the stacked case, the text, hint and footer each take a full-width line. The
                // text is aligned to the start (8388611, Gravity.START) and the footer to the end
                // (8388613, Gravity.END).
                int padding = printItem.isHighlighted ? 20 : 4;
                Boolean isUnderlined2 = printItem.isUnderlined;
                ReceiptRenderer renderer = instance;
                int style = isUnderlined2 != null ? isUnderlined2.booleanValue() ? 1 : 0 : 0;
                String text = StringsKt.trim((CharSequence) primaryItem).toString();
                TextView textView = new TextView(applicationContext);
                textView.setTextSize(textSizeDp);
                textView.setTextColor(-16777216);
                textView.setTypeface(typeface, style);
                textView.setTextDirection(3);
                textView.setGravity(8388611);
                textView.setText(text);
                textView.setPadding(padding, 0, 2, 0);
                linearLayout.addView(textView, renderer.createLayoutParams(null));
                if (hintProperties != null) {
                    linearLayout.addView(renderer.createTextView(hintProperties, applicationContext), renderer.createLayoutParams(null));
                }
                String footer2 = printItem.footer;
                if (footer2 != null) {
                    int footerPadding = printItem.isHighlighted ? 20 : 4;
                    Boolean isUnderlined3 = printItem.isUnderlined;
                    int footerStyle = isUnderlined3 != null ? isUnderlined3.booleanValue() ? 1 : 0 : 0;
                    String footerText = StringsKt.trim((CharSequence) footer2).toString();
                    TextView footerView = new TextView(applicationContext);
                    footerView.setTextSize(textSizeDp);
                    footerView.setTextColor(-16777216);
                    footerView.setTypeface(typeface, footerStyle);
                    footerView.setTextDirection(3);
                    footerView.setGravity(8388613);
                    footerView.setText(footerText);
                    footerView.setPadding(footerPadding, 0, 2, 0);
                    linearLayout.addView(footerView, renderer.createLayoutParams(null));
                }
            } else {
                // Example: width 550 and a footer measuring 120 give remainingWidth 430. With a
                // hint, the text and hint get 215 each; otherwise the text gets 430. The footer
                // gets 550 - 430 = 120.
                int remainingWidth = width - footerWidth;
                LinearLayout linearLayout2 = new LinearLayout(applicationContext);
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                ReceiptRenderer renderer = instance;
                linearLayout2.setLayoutParams(renderer.createLayoutParams(null));
                int padding = printItem.isHighlighted ? 20 : 4;
                Boolean isUnderlined4 = printItem.isUnderlined;
                int textWidth;
                if (hintProperties != null) {
                    // Integer division, so an odd remainingWidth such as 431 gives 215 twice and
                    // leaves 1 px unused.
                    textWidth = remainingWidth / 2;
                } else {
                    textWidth = remainingWidth;
                }
                int style = isUnderlined4 != null ? isUnderlined4.booleanValue() ? 1 : 0 : 0;
                String text = StringsKt.trim((CharSequence) primaryItem).toString();
                TextView textView = new TextView(applicationContext);
                textView.setTextSize(textSizeDp);
                textView.setTextColor(-16777216);
                textView.setTypeface(typeface, style);
                textView.setTextDirection(3);
                textView.setGravity(8388611);
                textView.setText(text);
                textView.setPadding(padding, 0, 2, 0);
                linearLayout2.addView(textView, renderer.createLayoutParams(Integer.valueOf(textWidth)));
                if (hintProperties != null) {
                    linearLayout2.addView(renderer.createTextView(hintProperties, applicationContext), renderer.createLayoutParams(Integer.valueOf(textWidth)));
                }
                String footer3 = printItem.footer;
                if (footer3 != null) {
                    int footerPadding = printItem.isHighlighted ? 20 : 4;
                    Boolean isUnderlined5 = printItem.isUnderlined;
                    int footerStyle = isUnderlined5 != null ? isUnderlined5.booleanValue() ? 1 : 0 : 0;
                    String footerText = StringsKt.trim((CharSequence) footer3).toString();
                    TextView footerView = new TextView(applicationContext);
                    footerView.setTextSize(textSizeDp);
                    footerView.setTextColor(-16777216);
                    footerView.setTypeface(typeface, footerStyle);
                    footerView.setTextDirection(3);
                    footerView.setGravity(8388613);
                    footerView.setText(footerText);
                    footerView.setPadding(footerPadding, 0, 2, 0);
                    // width - remainingWidth equals the footer's measured width from the first
                    // pass.
                    linearLayout2.addView(footerView, renderer.createLayoutParams(Integer.valueOf(width - remainingWidth)));
                }
                // Added without explicit params, so the row keeps the MATCH_PARENT params set on
                // it when it was created.
                linearLayout.addView(linearLayout2);
            }
        }
        return linearLayout;
    }

    /**
     * Builds the rows of ReceiptFormatter's tables: one horizontal line per row, its cells sharing
     * the width equally. A cell's secondary text goes on a second line, its text size is in px
     * like the body text's, and a cell without alignment is centred.
     */
    public final LinearLayout buildTableLayout(List<PrintTableRow> rows, Typeface typeface, PrinterType printerType, int width) {
        Context applicationContext = KdsApplication.appInstance.getApplicationContext();
        LinearLayout linearLayout = new LinearLayout(applicationContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, -2));
        for (PrintTableRow row : rows) {
            LinearLayout rowLayout = new LinearLayout(applicationContext);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (PrintCell cell : row.cells) {
                TextView textView = new TextView(applicationContext);
                textView.setTextSize(cell.textSize != null ? pxToDp(cell.textSize) : getTextSizeDp(printerType));
                textView.setTextColor(-16777216);
                // Bold (style 1) is used only when isBold is TRUE; null counts as not bold.
                textView.setTypeface(typeface, Boolean.TRUE.equals(cell.isBold) ? 1 : 0);
                textView.setTextDirection(3);
                textView.setGravity(cell.alignment != null ? cell.alignment : 17);
                textView.setText(cell.secondaryText != null ? cell.primaryText + '\n' + cell.secondaryText : cell.primaryText);
                // Without a paddingConfig, the TextView keeps its default padding. With one, all
                // four sides are set, including top and bottom.
                if (cell.paddingConfig != null) {
                    textView.setPadding(cell.paddingConfig.paddingStart, cell.paddingConfig.paddingTop, cell.paddingConfig.paddingEnd, cell.paddingConfig.paddingBottom);
                }
                rowLayout.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0f));
            }
            // Each row is given exactly the table width.
            linearLayout.addView(rowLayout, createLayoutParams(Integer.valueOf(width)));
        }
        return linearLayout;
    }

    /**
     * Encodes code as a QR symbol and converts its module matrix into an ARGB bitmap. Any
     * exception is logged and gives null, such as ZXing's IllegalArgumentException for empty
     * contents or a WriterException.
     */
    public final Bitmap createQrBitmap(String code) {
        Bitmap qrBitmap;
        try {
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            // QRCodeWriter scales up to the requested 450 x 450 but returns a larger matrix if the
            // symbol needs more room. That is why the bitmap size is read from the matrix.
            BitMatrix matrix = new QRCodeWriter().encode(code, format, 450, 450);
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int rowStart = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    // Set modules become opaque black and the rest white (-1 is 0xFFFFFFFF).
                    // pixels is row-major, so a module lands at index y * width + x.
                    pixels[rowStart + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            qrBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        } catch (Exception e) {
            Log.e("QR Code creation failed : ", e.toString());
            qrBitmap = null;
        }
        return qrBitmap;
    }

    /**
     * Renders a centred header line above a QR code as one bitmap at the printer's width. A
     * ZatcaEReceipt supplies the header and, through ZatcaQrPayload.encode, the QR contents. If
     * that path fails, the header is still rendered with an empty image. A String value is encoded
     * directly, and any other value, or a String whose QR fails, returns null.
     */
    public final Bitmap renderPayload(PrinterType printerType, Object value, String zatcaEReceipt) {
        Typeface typeface = null;
        Bitmap qrBitmap;
        if (value instanceof ZatcaEReceipt) {
            ZatcaEReceipt receipt = (ZatcaEReceipt) value;
            // Overwrites the header argument, so a caller's header is used only when value is a
            // String.
            zatcaEReceipt = receipt.getHeader();
            if (receipt != null) {
                try {
                    qrBitmap = createQrBitmap(ZatcaQrPayload.encode(receipt));
                } catch (Exception e) {
                    Log.e("Zatca payload encoding failed : ", e.toString());
                    qrBitmap = null;
                }
            } else {
                qrBitmap = null;
            }
        } else {
            if (value instanceof String) {
                qrBitmap = createQrBitmap((String) value);
            } else {
                qrBitmap = null;
            }
            if (qrBitmap == null) {
                return null;
            }
        }
        Context applicationContext = KdsApplication.appInstance.getApplicationContext();
        int printWidth = getPrintWidth(printerType);
        LinearLayout linearLayout = new LinearLayout(applicationContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(printWidth, -2));
        String text = zatcaEReceipt == null ? "" : zatcaEReceipt;
        // 25 px converted to dp, larger than the 19 or 20 px body text.
        float headerSize = pxToDp(25.0f);
        // Header text options, chosen by the argument mask 0x7e.
        int paddingStart = (0x7e & 2) != 0 ? 4 : 0;
        int paddingEnd = (4 & 0x7e) == 0 ? 0 : 2;
        int trim = (0x7e & 0x20) != 0 ? 1 : 0;
        Typeface headerTypeface = (0x7e & 0x40) != 0 ? Typeface.MONOSPACE : typeface;
        String headerText = trim != 0 ? StringsKt.trim((CharSequence) text).toString() : text;
        TextView textView = new TextView(applicationContext);
        textView.setTextSize(headerSize);
        textView.setTextColor(-16777216);
        textView.setTypeface(headerTypeface, 0);
        textView.setTextDirection(3);
        // Gravity 1 is CENTER_HORIZONTAL.
        textView.setGravity(1);
        textView.setText(headerText);
        textView.setPadding(paddingStart, 0, paddingEnd, 0);
        linearLayout.addView(textView, createLayoutParams(Integer.valueOf(printWidth)));
        ImageView imageView = new ImageView(applicationContext);
        // A null qrBitmap, possible only on the ZatcaEReceipt path, leaves the image view empty.
        imageView.setImageBitmap(qrBitmap);
        linearLayout.addView(imageView, createLayoutParams(Integer.valueOf(printWidth)));
        return renderViewToBitmap(linearLayout, printWidth).bitmap;
    }

    /**
     * Renders a QR code for the order and store ids as one bitmap at the printer's width, with an
     * optional caption below it. The contents are a fixed prefix followed by the qr_data_ids_part
     * string resource formatted with orderId and storeId. Only WriterException and
     * IllegalArgumentException are caught. When one is, no QR is drawn and the caption is skipped
     * as well, because the caption is added only inside the non-null branch.
     */
    public final Bitmap renderQrCodeBlock(String orderId, String storeId, PrinterType printerType, String caption) {
        Bitmap qrBitmap;
        try {
            Context applicationContext = KdsApplication.appInstance.getApplicationContext();
            String contents = "https://link.example?oid=" + applicationContext.getString(R.string.qr_data_ids_part, orderId, storeId);
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            // Requested at 250 x 250, smaller than createQrBitmap's 450.
            BitMatrix matrix = new QRCodeWriter().encode(contents, format, 250, 250);
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int rowStart = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[rowStart + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            qrBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        } catch (WriterException | IllegalArgumentException e) {
            qrBitmap = null;
        }
        Context applicationContext2 = KdsApplication.appInstance.getApplicationContext();
        int printWidth = getPrintWidth(printerType);
        LinearLayout linearLayout = new LinearLayout(applicationContext2);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(printWidth, -2));
        if (qrBitmap != null) {
            ImageView imageView = new ImageView(applicationContext2);
            imageView.setImageBitmap(qrBitmap);
            ReceiptRenderer renderer = instance;
            linearLayout.addView(imageView, renderer.createLayoutParams(Integer.valueOf(printWidth)));
            // A null or empty caption adds nothing. Otherwise the caption is trimmed, set in
            // monospace at body text size, centred, and padded 4 at the start and 2 at the end.
            if (caption != null && caption.length() != 0) {
                float captionSize = renderer.getTextSizeDp(printerType);
                Typeface captionTypeface = Typeface.MONOSPACE;
                String captionText = StringsKt.trim((CharSequence) caption).toString();
                TextView captionView = new TextView(applicationContext2);
                captionView.setTextSize(captionSize);
                captionView.setTextColor(-16777216);
                captionView.setTypeface(captionTypeface, 0);
                captionView.setTextDirection(3);
                captionView.setGravity(1);
                captionView.setText(captionText);
                captionView.setPadding(4, 0, 2, 0);
                linearLayout.addView(captionView, renderer.createLayoutParams(Integer.valueOf(printWidth)));
            }
        }
        return renderViewToBitmap(linearLayout, printWidth).bitmap;
    }

    /**
     * Static entry point that passes a null header, so a header appears only when value is a
     * ZatcaEReceipt.
     */
    public static Bitmap renderReceipt(PrinterType printerType, Object value) {
        return instance.renderPayload(printerType, value, null);
    }

    /**
     * Measures the view group at exactly width (1073741824 is MeasureSpec.EXACTLY) and at its
     * natural height (0 is UNSPECIFIED). It draws the group onto an RGB_565 bitmap and then
     * round-trips that bitmap through JPEG. The returned bitmap is the decoded JPEG, so it carries
     * compression artefacts.
     */
    public final BitmapDetails renderViewToBitmap(ViewGroup viewGroup, int width) {
        viewGroup.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredWidth = viewGroup.getMeasuredWidth();
        int measuredHeight = viewGroup.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha channel, so the canvas is filled white before the views are drawn.
        canvas.drawColor(-1);
        viewGroup.layout(0, 0, measuredWidth, measuredHeight);
        viewGroup.draw(canvas);
        // Children are detached after drawing, so a layout cannot be rendered twice with its
        // content; each render needs freshly built views.
        viewGroup.removeAllViews();
        PrinterType printerType = PrinterType.PRINTER_DEFAULT;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        int quality = 1;
        // printerType is set to PRINTER_DEFAULT just above, so the default branch runs and the
        // quality is always 50.
        switch (printerType) {
            case PRINTER_SUNMI:
                break;
            default:
                quality = 50;
                break;
        }
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        // byteCount is the length of the compressed JPEG, not the decoded bitmap's memory size.
        int length = byteArrayOutputStream.toByteArray().length;
        Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
        return new BitmapDetails(decoded, length);
    }

    static {
        // Runs once at class load, after the instance field's initializer above has already
        // created the shared instance.
        ByteStreamWriter outputStream = new ByteStreamWriter(new ByteArrayOutputStream());
        scratchStream = outputStream;
    }
}
