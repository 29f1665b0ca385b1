package d4;

import kotlin.reflect.KProperty;

/**
 * A property reference for tests, with the members that need full reflection throwing (see
 * BareCallable).
 */
abstract class BarePropertyReference extends PropertyReference implements BareCallable {
    BarePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public boolean isLateinit() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isConst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public KProperty.Getter getGetter() {
        throw new UnsupportedOperationException();
    }
}
