/*
 * Turns lists of teams or generic rows into shareable files and hands them to the system share
 * chooser. There are three routes: a text-only PDF drawn straight onto a PdfDocument canvas, a
 * JPEG rendered from inflated header, line and footer layouts split across two columns, and a JPEG
 * of a whole RecyclerView with a default header stacked on top. Every route writes a fixed-name
 * file into the activity's external cache directory, so each share overwrites the last one. It
 * then turns that file into a content URI through FileProvider, using the package name plus
 * ".provider" as the authority, and finishes in shareDocument.
 */
package br.com.sollavo.parciais.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sollavo.parciais.R;
import br.com.sollavo.parciais.adapters.TeamsAdapter;
import br.com.sollavo.parciais.models.Team;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {
    /**
     * Fixed names, so a new share of the same kind truncates and reuses the previous file instead
     * of piling up files in the cache.
     */
    private static final String SHARE_FILE_NAME = "share.jpg";
    private static final String SHARE_FILE_PDF_NAME = "share.pdf";
    public static final int MAX_LINES_FOR_DEFAULT_SHARE = 40;
    /**
     * Upper bound for shareImageCompressed; half of it (75) is the row capacity of each of its two
     * columns.
     */
    public static final int MAX_LINES_FOR_COMPRESSED_SHARE = 150;
    /**
     * Pixel heights used both for the views' layout params and for the container height computed
     * in shareImageCompressed.
     */
    private static final int HEADER_HEIGHT = 80;
    private static final int FOOTER_HEIGHT = 20;
    private static final int LINE_HEIGHT = 50;
    static final int ROW_WIDTH = 1000;

    /**
     * Plain row data for shareImageCompressed: image is a URL for the emblem, title and subtitle
     * are shown together as "title(subtitle)", and value1 to value3 are joined on the right with "
     * - ", skipping empty ones.
     */
    public static class ShareLine {
        public String image;
        public String leftValue;
        public String title;
        public String subtitle;
        public String value1;
        public String value2;
        public String value3;
    }

    /**
     * Draws one PDF page of fixed-width text rows, one per team, under a date line and a credit
     * line; checkFine is passed through to Team.formattedPoints, and an IOException is rethrown
     * unchecked.
     */
    public static void shareParticipantsListOnPdf(List<TeamsAdapter.RowTeam> rowTeams, FragmentActivity activity, boolean checkFine, String date) {
        try {
            // The page is sized to fit all rows: 30 px per row plus one spare row, 50 px for the
            // heading and 30 px of margin. With 10 teams that is 11*30 + 80 = 410, and the last
            // row's baseline is 30*10 + 80 = 380.
            int height = (rowTeams.size() + 1)*30 + 50 + 30;
            int width = 800;
            int left = 50;
            int top = 30;

            File shareDirectory = activity.getExternalCacheDir();
            File pdf = new File(shareDirectory, SHARE_FILE_PDF_NAME);
            pdf.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(pdf);

            PdfDocument document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            // Monospace keeps the padded columns produced by the format string below vertically
            // aligned.
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextSize(24);
            canvas.drawText(date, left, top, paint);
            paint.setTextSize(18);
            canvas.drawText("Fornecido por Parciais CFC (Android)", left, 80, paint);
            for(int i = 0; i < rowTeams.size(); i++) {
                Team team = rowTeams.get(i).team;
                String teamAndManager = String.format("%s(%s)", team.getName(), team.getManager());
                // Clipped to the same 40 characters the %-40s field pads to, so a long name cannot
                // push the points columns to the right.
                if(teamAndManager.length() > 40) teamAndManager = teamAndManager.substring(0, 40);
                // Baselines start at 30*1 + 80 = 110, 30 px below the credit line, and step 30 px
                // per team; rows start at x 0 rather than at the left margin.
                canvas.drawText(String.format("%5d - %-40s | %6s | %7s", i + 1, teamAndManager, team.formattedPoints(checkFine), team.formattedAdjustedPointsChampNum()), 0, 30*(i + 1) + 30 + 50, paint);
            }

            // The page must be finished before writeTo, and the document is closed only after the
            // bytes are written.
            document.finishPage(page);
            document.writeTo(fileOutputStream);
            document.close();

            // The authority must match a FileProvider declared under that name, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".provider", pdf);
            shareDocument(activity, uri, "application/pdf");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Renders up to 150 rows as a single JPEG. Rows 0 to 74 fill the first column and rows 75
     * onward fill the second. Both columns always get a header and a footer, even when the second
     * column holds no rows.
     */
    public static void shareImageCompressed(Activity activity, List<ShareLine> lines, String title, String subtitle) {
        if(lines.size() > MAX_LINES_FOR_COMPRESSED_SHARE)
            lines = lines.subList(0, MAX_LINES_FOR_COMPRESSED_SHARE);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View parentView = layoutInflater.inflate(R.layout.share_parent, null, false);

        View shareContainer = parentView.findViewById(R.id.share_container);

        // The height of one column: a full column of 75 rows gives 80 + 75*50 + 20 = 3850, which
        // is also the cap. With 30 rows it is 80 + 1500 + 20 = 1600 at a width of 1000.
        int contentHeight = Math.min(HEADER_HEIGHT + lines.size()*LINE_HEIGHT + FOOTER_HEIGHT, 3850);
        // The second column only has content past 75 rows, so the image doubles to 2000 px wide
        // only then.
        int width = lines.size() <= MAX_LINES_FOR_COMPRESSED_SHARE/2 ? 1000 : 2000;
        shareContainer.setLayoutParams(new FrameLayout.LayoutParams(width, contentHeight));

        LinearLayout linearLayout1 = parentView.findViewById(R.id.linearLayout1);
        LinearLayout linearLayout2 = parentView.findViewById(R.id.linearLayout2);

        // Two separate header instances are needed because a view can have only one parent.
        View header1 = createHeader(activity, layoutInflater, title, subtitle);
        View header2 = createHeader(activity, layoutInflater, title, subtitle);

        linearLayout1.addView(header1);
        linearLayout2.addView(header2);

        View lineView;
        LinearLayout layoutToUse;
        for (int i = 0; i < lines.size(); i++) {
            ShareLine line = lines.get(i);
            layoutToUse = i < MAX_LINES_FOR_COMPRESSED_SHARE/2 ? linearLayout1 : linearLayout2;
            lineView = createLineView(activity, layoutInflater, line, i);
            layoutToUse.addView(lineView);
        }

        View footer1 = layoutInflater.inflate(R.layout.share_footer, null, false);
        View footer2 = layoutInflater.inflate(R.layout.share_footer, null, false);
        linearLayout1.addView(footer1);
        linearLayout2.addView(footer2);

        // The container is never attached to a window, so it is measured and laid out by hand.
        // Without this its width and height stay 0, and Bitmap.createBitmap in imageFromView
        // rejects a zero size.
        shareContainer.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        shareContainer.layout(0, 0, shareContainer.getMeasuredWidth(), shareContainer.getMeasuredHeight());

        shareImage(imageFromView(shareContainer), activity);
    }

    /**
     * Inflates the header layout at a fixed HEADER_HEIGHT and fills its title and value text
     * views.
     */
    private static View createHeader(Activity activity, LayoutInflater layoutInflater, String title, String subtitle) {
        int height = HEADER_HEIGHT;
        View header = layoutInflater.inflate(R.layout.share_header, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        header.setLayoutParams(params);

        TextView titleView, subtitleView;
        titleView = header.findViewById(R.id.titleTextView);
        subtitleView = header.findViewById(R.id.valueTextView);
        titleView.setText(title);
        subtitleView.setText(subtitle);
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

        return header;
    }

    /**
     * Builds one row view at LINE_HEIGHT. The position i stripes the rows, so rows 0, 2, 4 get the
     * light orange background. Values "10", "" and "3" become "10 - 3" on the right.
     */
    private static View createLineView(Context context, LayoutInflater layoutInflater, ShareLine shareLine, int i) {
        View lineView = layoutInflater.inflate(R.layout.share_line, null, false);
        lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LINE_HEIGHT));

        TextView leftTextView = lineView.findViewById(R.id.leftTextView);
        TextView mainTextView = lineView.findViewById(R.id.mainTextView);
        TextView rightTextView = lineView.findViewById(R.id.rightTextView);

        ImageView imageView = lineView.findViewById(R.id.imageView);

        leftTextView.setText(shareLine.leftValue);
        mainTextView.setText(String.format("%s(%s)", shareLine.title, shareLine.subtitle));
        List<String> rightStrings = new ArrayList<>();
        if (!TextUtils.isEmpty(shareLine.value1)) rightStrings.add(shareLine.value1);
        if (!TextUtils.isEmpty(shareLine.value2)) rightStrings.add(shareLine.value2);
        if (!TextUtils.isEmpty(shareLine.value3)) rightStrings.add(shareLine.value3);

        if(i % 2 == 0) {
            lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange));
        }

        rightTextView.setText(TextUtils.join(" - ", rightStrings));

        // A URL already in ViewCommons.cachedImages is set at once. Any other URL goes through
        // Glide asynchronously, with the empty emblem as placeholder.
        ViewCommons.loadImage(context, imageView, shareLine.image, R.drawable.empty_emblem);
        return lineView;
    }

    /**
     * For a ScrollView it draws the first child, so the whole content is captured rather than the
     * visible viewport. If that throws, it falls back to drawing the ScrollView itself. The bitmap
     * takes the view's current laid-out size.
     */
    public static Bitmap imageFromView(View v) {
        if( v instanceof ScrollView)
        {
            try {
                return imageFromView(((ScrollView) v).getChildAt(0));
            } catch (Exception e) {
                System.out.println("ERROR");
            }
        }
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        v.draw(c);
        return returnedBitmap;
    }

    /**
     * Captures every row of the RecyclerView's adapter, prepends the default header and shares it
     * as a JPEG. The alert shown depends on the outcome: no bitmap, shareImage returning false
     * (the caller's errorMessage), or an exception at either level.
     */
    public static void share(Activity activity, RecyclerView recyclerView, String title, String subtitle, boolean clearImageAfter, String errorMessage) {
        try {
            Bitmap bitmap = ViewCommons.getScreenshotFromRecyclerView(recyclerView);
            if (bitmap != null) {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                try {
                    boolean result = shareImage(addDefaultHeader(layoutInflater, bitmap), activity);
                    if (!result) {
                        DialogsHelper.showAlertDialog(activity, "Problema", errorMessage);
                    }
                } catch (Exception e) {
                    DialogsHelper.showAlertDialog(activity, "Error", "Não foi possível compartilhar a imagem.");
                }
            }else{
                DialogsHelper.showAlertDialog(activity, "Problema", "Não foi possível criar a imagem de compartilhamento.");
            }
        } catch (Exception e) {
            DialogsHelper.showAlertDialog(activity, "Ops..", "Ocorreu um problema e não foi possível criar a imagem de compartilhamento.");
        }
    }

    /**
     * Stacks the default header above the bitmap. The header is measured at the bitmap's width,
     * and the result is that tall plus the header: a 1080x3000 screenshot under a 200 px header
     * gives 1080x3200, with the screenshot occupying y 200 to 3200.
     */
    public static Bitmap addDefaultHeader(LayoutInflater layoutInflater, Bitmap bitmap) {
        View headerView = layoutInflater.inflate(R.layout.share_default_header, null, false);

        headerView.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        headerView.invalidate();
        headerView.setDrawingCacheEnabled(true);
        headerView.buildDrawingCache();

        Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + headerView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas finalCanvas = new Canvas(finalBitmap);
        finalCanvas.drawBitmap(bitmap, null, new Rect(0, headerView.getHeight(), bitmap.getWidth(), headerView.getHeight() + bitmap.getHeight()), null);

        // The header is drawn last at the origin, so it fills the band left empty above the offset
        // screenshot.
        headerView.draw(finalCanvas);
        return finalBitmap;
    }

    /**
     * Compresses to JPEG at quality 100 in memory, writes the file and opens the chooser. It
     * returns false for a null bitmap or after logging any exception, and true once the chooser
     * has been started.
     */
    public static boolean shareImage(Bitmap screenshotFromRecyclerView, Activity activity) {
        if (screenshotFromRecyclerView != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                screenshotFromRecyclerView.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                File shareDirectory = activity.getExternalCacheDir();
                File file = new File(shareDirectory, SHARE_FILE_NAME);
                file.createNewFile();
                FileOutputStream fo = new FileOutputStream(file);

                fo.write(bytes.toByteArray());
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".provider", file);
                shareDocument(activity, uri, "image/jpeg");
                return true;
            } catch (Exception e) {
                Log.e("ShareHelper", "Problema ao compartilhar imagem", e);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Opens the system chooser with an ACTION_SEND intent carrying the content URI as EXTRA_STREAM
     * and the given MIME type.
     */
    public static void shareDocument(Activity activity, Uri uri, String format) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(format);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent, "Compartilhar:"));
    }

    /**
     * Puts the bitmap on a single PDF page whose size equals the bitmap's pixel size, on a white
     * background. A null bitmap throws inside the try, so the method returns false. An IOException
     * while writing is only printed, and the method still shares the file and returns true.
     */
    public static boolean sharePdf(Bitmap screenshotFromRecyclerView, Activity activity) {
        try {
            PdfDocument document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(screenshotFromRecyclerView.getWidth(), screenshotFromRecyclerView.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();

            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawPaint(paint);

            Bitmap bm = Bitmap.createScaledBitmap(screenshotFromRecyclerView, screenshotFromRecyclerView.getWidth(), screenshotFromRecyclerView.getHeight(), true);
            paint.setColor(Color.BLUE);
            canvas.drawBitmap(bm, 0, 0, null);
            document.finishPage(page);

            File shareDirectory = activity.getExternalCacheDir();
            File pdf = new File(shareDirectory, SHARE_FILE_PDF_NAME);

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(pdf);
                document.writeTo(fileOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            document.close();

            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".provider", pdf);
            shareDocument(activity, uri, "application/pdf");
            return true;
        } catch (Exception e) {
            Log.e("ShareHelper", "Problema ao compartilhar pdf", e);
            return false;
        }
    }
}
