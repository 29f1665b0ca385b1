package d4;

/**
 * A function reference for tests, with the members that need full reflection throwing (see
 * BareCallable).
 */
abstract class BareFunctionReference extends FunctionReference implements BareCallable {
    BareFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int mode) {
        super(arity, receiver, owner, name, signature, mode);
    }

    // KFunction declares isSuspend again, so BareCallable's default does not cover it here
    @Override
    public boolean isSuspend() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInline() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isExternal() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOperator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInfix() {
        throw new UnsupportedOperationException();
    }
}
