package com.selvarel;

/**
 * The application under test (robolectric.properties): Robolectric builds a new application for
 * each test in the same JVM, so the singletons a previous test left are dropped before AppGps starts.
 */
public class TestApp extends AppGps {
    @Override
    public void onCreate() {
        try {
            TestSupport.resetSingletons();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.onCreate();
    }
}
