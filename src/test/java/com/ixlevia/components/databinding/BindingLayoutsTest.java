/*
 * Lists the source files in the databinding package directory, loads each as a class by its file
 * name, and calls its static inflate(LayoutInflater, ViewGroup, boolean) by reflection inside a
 * freshly set-up Robolectric activity. Each binding must return a non-null root and leave no
 * public instance field null. Failures are collected rather than thrown, so one run reports every
 * broken binding, and the test ends by asserting none failed and at least 204 inflated.
 */
package com.ixlevia.components.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every binding class inflates its own layout through inflate() and finds all its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllViews() throws Exception {
        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        String[] files = new File("src/main/java/com/ixlevia/components/databinding").list();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // For example, FooBinding.java becomes the class name FooBinding; Class.forName sits
            // outside the try, so an entry that is not a class aborts the whole test.
            String name = file.replace(".java", "");
            Class<?> type = Class.forName("com.ixlevia.components.databinding." + name);
            // A fresh activity each time: two layouts hold the same map fragment id.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            LayoutInflater inflater = activity.getLayoutInflater();
            try {
                // With attachToParent false the views are built but not added to the FrameLayout,
                // which only supplies layout params.
                Object binding = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(type.getMethod("getRoot").invoke(binding));
                // getFields returns public fields, inherited ones included; statics are skipped so
                // only the binding's view references are checked.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + "." + field.getName());
                    }
                }
                count++;
            } catch (Exception e) {
                // Reflection wraps inflation errors in InvocationTargetException, so the innermost
                // cause is the one reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Counts successful inflations, so a directory listing that shrank fails here even with no
        // recorded failures.
        assertTrue(count >= 204);
    }
}
