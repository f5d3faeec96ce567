/*
 * Parses a zip extended timestamp extra field (header id 0x5455) from an okio source and stores
 * each present time, in milliseconds, in one of three shared Ref holders. The caller calls invoke
 * with a header id and a data size, then reads the holders. Any other header id returns without
 * reading. The holders are changed as side effects, so each one keeps its earlier value when its
 * flag bit is clear.
 */
package zip;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okio.BufferedSource;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    public final BufferedSource input;
    public final Ref.ObjectRef modifyTime;
    public final Ref.ObjectRef accessTimeField;
    public final Ref.ObjectRef createTime;

    public ExtendedTimestampParser(BufferedSource source, Ref.ObjectRef modifyTime, Ref.ObjectRef accessTime, Ref.ObjectRef createTime) {
        super(2);
        this.input = source;
        this.modifyTime = modifyTime;
        this.accessTimeField = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            boolean hasModifyTime;
            boolean hasAccessTime;
            long requiredSize;
            long size = ((Number) dataSize).longValue();
            if (((Number) headerId).intValue() == 0x5455) {
                if (size >= 1L) {
                    BufferedSource source = this.input;
                    int flags = source.readByte() & 0xff;
                    if ((flags & 1) == 1) {
                        hasModifyTime = true;
                    } else {
                        hasModifyTime = false;
                    }
                    if ((flags & 2) == 2) {
                        hasAccessTime = true;
                    } else {
                        hasAccessTime = false;
                    }
                    boolean hasCreateTime = (flags & 4) == 4;
                    if (hasModifyTime) {
                        requiredSize = 5;
                    } else {
                        requiredSize = 1;
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L;
                    }
                    if (hasCreateTime) {
                        requiredSize += 4L;
                    }
                    if (size >= requiredSize) {
                        if (hasModifyTime) {
                            // readIntLe gives seconds as an int, and multiplying by 1000L widens
                            // to long first, so 2,000,000,000 seconds becomes 2,000,000,000,000 ms
                            // with no int overflow.
                            this.modifyTime.element = Long.valueOf(source.readIntLe() * 1000L);
                        }
                        if (hasAccessTime) {
                            this.accessTimeField.element = Long.valueOf(source.readIntLe() * 1000L);
                        }
                        if (hasCreateTime) {
                            this.createTime.element = Long.valueOf(source.readIntLe() * 1000L);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    } else {
                        throw new IOException("bad zip: extended timestamp extra too short");
                    }
                } else {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
            } else {
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through the function interface, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
