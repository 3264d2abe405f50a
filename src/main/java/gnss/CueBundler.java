/*
 * Acts as either a consumer or a handler depending on which constructor built it, and mode chooses
 * what accept does. In mode 1 it takes a CueBatch and turns each cue into a Bundle holding its
 * text, custom spans, layout values and a PNG copy of any bitmap. It marshals the list and the
 * batch duration through a Parcel and writes the bytes as one sample to the CueSampleWriter's
 * output at a computed time. In any other mode it treats the argument as an EventHandler and
 * passes it the stored source, track and time.
 */
package gnss;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;

public final class CueBundler implements ItemConsumer, ItemHandler {
    public final int mode;
    public Object payload;
    public long timeUs;
    public int track;


    public CueBundler() {
        this.mode = 3;
    }

    public CueBundler(CueSampleWriter encodeSource, long timeUs, int track) {
        this.mode = 1;
        this.payload = encodeSource;
        this.timeUs = timeUs;
        this.track = track;
    }

    public CueBundler(EventSource source, int track, long timeUs, long extra) {
        this.mode = 2;
        this.payload = source;
        this.track = track;
        this.timeUs = timeUs;
    }

    public CueBundler(int track, URL url, long timeUs) {
        this.mode = 0;
        this.track = track;
        this.payload = url;
        this.timeUs = timeUs;
    }

    // Bundles the custom spans of a cue text.
    private ArrayList bundleSpans(CharSequence charSequence) {
        // Non-Spanned text yields an empty list. Spans are gathered by class in a fixed order,
        // TextMarkSpan then MarkStyleSpan then PlainMarkSpan, tagged 1, 2 and 3 for SpanBundler.
        // Only the first two classes carry their fields in an extra Bundle.
        if (!(charSequence instanceof Spanned)) {
            return new ArrayList();
        }
        Spanned spanned = (Spanned) charSequence;
        String prefix = SpanBundler.PREFIX;
        ArrayList spanBundles = new ArrayList();

        TextMarkSpan[] markSpans = (TextMarkSpan[]) spanned.getSpans(0, spanned.length(), TextMarkSpan.class);
        int length = markSpans.length;
        int i = 0;
        // The outer loops run once each: when the inner loops finish, control falls through to the
        // return.
        while (true) {
            while (i < length) {
                TextMarkSpan markSpan = markSpans[i];
                Bundle bundle = new Bundle();
                bundle.putString(TextMarkSpan.KEY_LABEL, markSpan.label);
                bundle.putInt(TextMarkSpan.KEY_POSITION, markSpan.position);
                spanBundles.add(SpanBundler.bundle(spanned, markSpan, 1, bundle));
                i++;
            }

            MarkStyleSpan[] styleSpans = (MarkStyleSpan[]) spanned.getSpans(0, spanned.length(), MarkStyleSpan.class);
            int length2 = styleSpans.length;
            int i2 = 0;
            while (true) {
                while (i2 < length2) {
                    MarkStyleSpan styleSpan = styleSpans[i2];
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(MarkStyleSpan.KEY_KIND, styleSpan.kind);
                    bundle2.putInt(MarkStyleSpan.KEY_MODE, styleSpan.mode);
                    bundle2.putInt(MarkStyleSpan.KEY_PLACEMENT, styleSpan.placement);
                    spanBundles.add(SpanBundler.bundle(spanned, styleSpan, 2, bundle2));
                    i2++;
                }

                PlainMarkSpan[] plainSpans = (PlainMarkSpan[]) spanned.getSpans(0, spanned.length(), PlainMarkSpan.class);
                int length3 = plainSpans.length;
                int i3 = 0;
                while (i3 < length3) {
                    spanBundles.add(SpanBundler.bundle(spanned, plainSpans[i3], 3, null));
                    i3++;
                }

                return spanBundles;
            }
        }
    }

    @Override
    public void accept(Object any) {

        switch (mode) {
            case 1:
                CueBatch batch = (CueBatch) any;
                CueSampleWriter writer = (CueSampleWriter) payload;
                // The writer must already have a format, because its timeOffsetUs decides the
                // sample time below.
                Checks.checkNotNull(writer.currentFormat);
                ReadOnlyList cues = batch.cues;
                ArrayList cueBundles = new ArrayList(cues.size());
                ReadOnlyListIterator iterator = cues.listIterator(0);
                while (iterator.hasNext()) {
                    SubtitleCue cue = (SubtitleCue) iterator.next();
                    Bundle bundle = new Bundle();
                    CharSequence charSequence = cue.text;
                    // Null text is left out of the bundle. Spans are added only when the text is
                    // Spanned and holds at least one of the three span classes.
                    if (charSequence != null) {
                        bundle.putCharSequence(SubtitleCue.KEY_TEXT, charSequence);
                        if (charSequence instanceof Spanned) {
                            ArrayList spans = bundleSpans(charSequence);

                            if (!spans.isEmpty()) {
                                bundle.putParcelableArrayList(SubtitleCue.KEY_SPANS, spans);
                            }
                        }
                    }
                    bundle.putSerializable(SubtitleCue.KEY_ALIGNMENT, cue.alignment);
                    bundle.putSerializable(SubtitleCue.KEY_SECONDARY_ALIGNMENT, cue.secondaryAlignment);
                    bundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                    bundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                    bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                    bundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                    bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                    bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                    bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                    bundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                    bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                    // The window color is written as not set, with black as its value, for every
                    // cue.
                    bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false);
                    bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, Color.BLACK);
                    bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                    bundle.putFloat(SubtitleCue.KEY_SHEAR, cue.shear);
                    Bitmap bitmap = cue.bitmap;
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG ignores the quality argument. A false result from compress fails the
                        // state check, so no bundle goes out without its bitmap bytes.
                        Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(SubtitleCue.KEY_BITMAP, stream.toByteArray());
                    }
                    cueBundles.add(bundle);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("", cueBundles);
                bundle.putLong("", batch.durationUs);
                // The Parcel is recycled right after marshalling, and only the byte array is used
                // from then on.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(bundle);
                byte[] data = parcel.marshall();
                parcel.recycle();
                int length = data.length;
                ScratchBuffer scratch = writer.scratch;
                // The scratch buffer is reset to wrap the marshalled bytes, then handed to the
                // output as sample data of exactly that length.
                scratch.reset(length, data);
                writer.output.sampleData(length, scratch);
                long startTimeUs = batch.startTimeUs;
                long timeUs = this.timeUs;
                // If the batch start equals this constant, the format's offset must be
                // Long.MAX_VALUE and the stored time is kept. Otherwise an offset of
                // Long.MAX_VALUE adds the start to the stored time, and any other offset replaces
                // it. E.g. stored 1000 and start 500 give 1500, or 700 with offset 200.
                if (startTimeUs == -9223372036854775807L) {
                    Checks.checkState(writer.currentFormat.timeOffsetUs == Long.MAX_VALUE);
                } else {
                    long offset = writer.currentFormat.timeOffsetUs;
                    if (offset == Long.MAX_VALUE) {
                        timeUs += startTimeUs;
                    } else {
                        timeUs = startTimeUs + offset;
                    }
                }
                writer.output.sampleMetadata(timeUs, track, length, 0, null);
                return;


            default:
                EventHandler handler = (EventHandler) any;
                handler.handle((EventSource) this.payload, this.track, this.timeUs);
                return;
        }


    }


}
