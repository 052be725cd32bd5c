/*
 * Two-case outcome type: the private constructor leaves Success, which carries data, and Error,
 * which carries an exception, as the only possible subclasses.
 */
package com.selvarel.model;

public abstract class Result<T> {
    private Result() {
    }

    public static final class Success<T> extends Result<T> {
        public T data;

        public Success(T data) {
            this.data = data;
        }
    }
    public static final class Error<T> extends Result<T> {
        public Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }
}
