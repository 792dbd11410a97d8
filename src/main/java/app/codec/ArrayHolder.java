/*
 * Bundles several unrelated helpers that share two fields, data and size, whose meaning is set by
 * the constructor used. The mode constructor prepares data as a compress format for encode, a long
 * array for appendLong and getLongAt, an int array for setIntAt, or a byte buffer for readVarLong.
 * The codec methods fill data lazily with the platform codec list. Many methods cast data to one
 * fixed type, so an instance only works with the methods that match how it was built.
 */
package app.codec;

import D1.EncodeOptions;

import F1.BitmapResource;

import J2.CodecInfoProvider;

import M1.ByteArrayResource;

import Q.Entry;

import R1.ViewCallback;

import U.CodecFilter;

import Z1.ByteArrayBuffer;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.y0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import x2.ExtractorInput;

import y.LogLevel;

/** Holds one object and one int; which constructor was used decides what they mean. */
public final class ArrayHolder
        implements CodecInfoProvider, ViewCallback, CodecFilter {
    /**
     * Holds a compress format, long or int array, byte buffer, codec info array, bottom sheet
     * behaviour or tag set, depending on use.
     */
    public Object data;
    /**
     * Its meaning depends on the mode: element count, compress quality, bit mask of filled slots,
     * running byte count, codec list kind, or minimum log level.
     */
    public int size;

    public ArrayHolder(Object length, int i) {
        this.data = length;
        this.size = i;
    }

    public ArrayHolder(int capacity, boolean flag) {
        // Modes 5, 6, 7 and 9 are handled. Any other value gets the buffer used by readVarLong.
        // Mode 6 leaves data null, and modes 7 and 9 leave size at 0.
        switch (capacity) {
            case 5:

                this.data = Bitmap.CompressFormat.JPEG;
                this.size = 100;
                break;
            case 6:
                this.size = 0;
                break;
            case 7:
                // Starts with 32 slots; appendLong doubles the capacity when the array is full.
                long[] longArray = new long[32];
                this.data = longArray;
                break;
            case 9:
                // Ten slots, tracked by setIntAt in the low ten bits of size.
                int[] intArray = new int[10];
                this.data = intArray;
                break;
            default:
                // Eight bytes fits readVarLong's widest value: one prefix byte plus at most seven
                // following bytes.
                this.data = new ByteArrayBuffer(8);
        }
    }

    public ArrayHolder(int i, Entry[] entrys) {
        this.size = i;
        this.data = entrys;
    }

    public ArrayHolder() {

    }


    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        // The list is fetched on first use and cached in data; size is passed as the
        // MediaCodecList kind.
        if (data==null){
            data =
                    new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[])data)[i];
    }

    @Override
    public boolean supportsFeature(
            String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    public void appendLong(long j) {
        // Grows by doubling once full, e.g. the 33rd value copies 32 slots into 64.
        if (this.size  == ((long[])this.data).length) {

            this.data = Arrays.copyOf((long[])this.data, this.size * 2);
        }
        long[] jArr = (long[])this.data;
        int i=size++;
            jArr[i] = j;
    }

    public synchronized void incrementSize() {
        this.size++;
    }

    @Override
    public boolean handleView(View view) {
        ((BottomSheetBehavior)data).H(size);
        return true;
    }

    public long getLongAt(int index) {
        // Checks against the appended count, not the array length, so spare capacity cannot be
        // read.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(
                    y0_2.j(index, "Invalid index ",
                            ", size is ").append(size).toString());
        }
        return ((long[])this.data)[index];
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities capabilities) {

        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public int getCodecCount() {
        if (data==null){
            data =
                    new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[])data).length;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean isBitSet(int num) {
        // Tests bit num of the mask that setIntAt keeps in size, e.g. num 3 after setIntAt(3, …).
        int mask = 1 << num;
        return (mask & this.size) != 0;
    }

    public void logAtLevel(int level, String tag, String message) {
        int linksLevel = LogLevel.priority(this.size);
        int msgLevel = LogLevel.priority(level);
        // A message is logged only when its priority is at least the minimum level held in size.
        if (msgLevel >= linksLevel) {
            HashSet<String> customTags = ((HashSet<String>) this.data);
            boolean isCustomTagEnabled = false;
            // With no tag set, every message that passes the level check is logged. With a set,
            // priority-0 messages are logged only if their tag is in the set, and higher
            // priorities always pass.
            if (customTags == null) {
                isCustomTagEnabled = true;
            } else {
                if (LogLevel.priority(level) > 0
                        || customTags.contains(tag)) {
                    isCustomTagEnabled = true;
                }
            }

            if (isCustomTagEnabled) {
                // Priorities 0 to 3 map to debug, info, warn and error; any other value throws.
                switch (LogLevel.priority(level)) {

                    case 0:
                        Log.d(tag, message);
                        break;
                    case 1:
                        Log.i(tag, message);
                        break;
                    case 2:
                        Log.w(tag, message);
                        break;
                    case 3:
                        Log.e(tag, message);
                        break;
                    default:
                        throw new RuntimeException("Should not reach here!");
                }
            }
        }
    }

    public long readVarLong(ExtractorInput input)
            throws IOException {
        input.readFully(((ByteArrayBuffer) this.data).bytes, 0, 1, false);
        ByteArrayBuffer buffer=(ByteArrayBuffer)this.data;
        int firstBits=buffer.bytes[0]&0xFF;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and size is not
        // advanced.
        if (firstBits == 0) {
            return Long.MIN_VALUE;
        }
        // The leading zero bits of the first byte give the number of extra bytes.
        int prefixMask=128;
        int extraBytes =0;
        // Each leading zero bit adds one extra byte, e.g. 0x40 moves the mask from 128 to 64 and
        // gives one extra byte.
        while ((firstBits & prefixMask)==0){
            prefixMask>>=1;
            extraBytes++;
        }
        // Clears the marker bit so only value bits remain.
        firstBits&=~prefixMask;
        byte [] vintBytes =buffer.bytes;
        input.readFully( vintBytes,1,extraBytes,false);
        long val=firstBits;
        for (int i = 0; i < extraBytes; i++) {
            // Builds the value big-endian, e.g. bytes 0x41, 0x02 give (1 << 8) + 2 = 258.
            val = (val << 8) + (buffer.bytes[i + 1] & 0xFF);
        }
        // size totals the bytes consumed over all calls.
        this.size+=(1+extraBytes);
        return val;
    }


    public void setIntAt(int i, int i2) {
        // Indexes at or past the array length are ignored.
        if (i >= ((int[])this.data).length) {
            return;
        }
        // Marks slot i as filled, e.g. i 2 sets the bit worth 4.
        this.size = (1 << i) | this.size;
        ((int[])this.data)[i] = i2;
    }

    @Override
    public BitmapResource encode(
            BitmapResource resource, EncodeOptions options) {

        Bitmap bitmap = (Bitmap) resource.get();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress((Bitmap.CompressFormat)data, this.size, baos);
        // The source resource is recycled once its bytes are captured, so callers must not use it
        // afterwards.
        resource.recycle();
        return new ByteArrayResource(baos.toByteArray());
    }

}
