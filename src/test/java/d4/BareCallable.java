/*
 * Gives every KCallable member that needs full Kotlin reflection a default that throws
 * UnsupportedOperationException. The test reference classes combine it with FunctionReference or
 * PropertyReference, so their anonymous subclasses compile without writing these members. Any test
 * that reaches one of these members fails loudly instead of getting a made-up answer.
 */
package d4;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * The members of a callable that need full reflection, throwing, for the references the tests build.
 */
interface BareCallable extends KCallable {
    @Override
    default List<Annotation> getAnnotations() {
        throw new UnsupportedOperationException();
    }

    @Override
    default List<KParameter> getParameters() {
        throw new UnsupportedOperationException();
    }

    @Override
    default KType getReturnType() {
        throw new UnsupportedOperationException();
    }

    @Override
    default List<KTypeParameter> getTypeParameters() {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object call(Object... args) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object callBy(Map args) {
        throw new UnsupportedOperationException();
    }

    @Override
    default KVisibility getVisibility() {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean isFinal() {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean isOpen() {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean isAbstract() {
        throw new UnsupportedOperationException();
    }

    @Override
    default boolean isSuspend() {
        throw new UnsupportedOperationException();
    }
}
