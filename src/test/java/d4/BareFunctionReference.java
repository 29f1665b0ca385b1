package d4;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * A function reference for tests, with the members that need full reflection throwing.
 */
abstract class BareFunctionReference extends FunctionReference {
    BareFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int mode) {
        super(arity, receiver, owner, name, signature, mode);
    }

    @Override
    public List<Annotation> getAnnotations() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<KParameter> getParameters() {
        throw new UnsupportedOperationException();
    }

    @Override
    public KType getReturnType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object call(Object... args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object callBy(Map args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public KVisibility getVisibility() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isFinal() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOpen() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAbstract() {
        throw new UnsupportedOperationException();
    }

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
