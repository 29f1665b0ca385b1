package app.coroutines;

import java.lang.reflect.Field;

import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class DebugMetadataKt {
    private DebugMetadataKt() {
    }

    /**
     * The frame's position from the DebugMetadata on its class, or null when the class carries
     * none. The line is the one of the last resume point passed (-1 before the first).
     */
    public static StackTraceElement getStackTraceElement(BaseContinuationImpl frame) {
        DebugMetadata metadata = frame.getClass().getAnnotation(DebugMetadata.class);
        if (metadata == null) {
            return null;
        }
        int label = -1;
        try {
            Field field = frame.getClass().getDeclaredField("label");
            field.setAccessible(true);
            label = field.getInt(frame) - 1;
        } catch (Exception e) {
            // no label field: the position stays unknown
        }
        int line = label >= 0 && label < metadata.l().length ? metadata.l()[label] : -1;
        return new StackTraceElement(metadata.c(), metadata.m(), metadata.f(), line);
    }
}
