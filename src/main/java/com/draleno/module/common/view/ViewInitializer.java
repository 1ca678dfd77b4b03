/*
 * Binds the annotated fields of an owner object to views under an Activity, View or Window, using
 * reflection. readAttrs collects the annotated fields, subclass first and then each superclass.
 * innerInitialize looks up each id and attaches the listeners named by the annotation. Where the
 * view is a TextView, it may set text from a property path on the first bind object, and it then
 * assigns the view to the field. Listener fields are read at the moment each view is bound, so
 * they must already hold a value by then.
 */
package com.draleno.module.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewInitializer {
    static final String TAG = ViewInitializer.class.getSimpleName();

    /**
     * Binds every annotated field, including those of superclasses, to the view found under root.
     * A type mismatch is rethrown as IllegalArgumentException, and any other failure is rethrown
     * wrapped in a RuntimeException.
     */
    private static void innerInitialize(Object target, Object root, Object... binds) {
        List<Map.Entry<ViewAttrs, Field>> list = readAttrs(target);
        try {
            for (Map.Entry<ViewAttrs, Field> entry : list) {
                ViewAttrs viewAttrs = entry.getKey();
                Field field = entry.getValue();
                // Fields that only carry a listenerName keep the default id and are never assigned
                // a view.
                if (viewAttrs.id() == -1) {
                    continue;
                }

                // A missing view leaves the field untouched, with no listeners and no text
                // applied.
                View view = findViewById(root, viewAttrs.id());
                if (view == null) {
                    continue;
                }

                applyListeners(target, view, viewAttrs.listeners(), list);
                applyAttrs(view, viewAttrs, binds);

                try {
                    // Throws IllegalArgumentException when the found view is not assignable to the
                    // field's declared type.
                    field.set(target, view);
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("无法为名为" + field.getName() + "的变量赋值，由于定义的变量类型为"
                            + field.getType().getCanonicalName()
                            + " 而实际类型为:"
                            + view.getClass().getCanonicalName());
                }
            }
        } catch (IllegalArgumentException e) {
            // Rethrown as is, so the message naming the field and both types is not wrapped in a
            // RuntimeException.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Acts only when the view is a TextView, the variable is non-empty and at least one bind
     * object is passed; only objs[0] is read.
     */
    private static void bindValue(View view, ViewAttrs viewAttrs, Object... objs) {
        String vari = viewAttrs.variable();
        if (!(view instanceof TextView)) {
            return;
        }
        if (TextUtils.isEmpty(vari)) {
            return;
        }
        if (objs == null || objs.length == 0) {
            return;
        }
        String formatStr = null;
        // The variable has the form "path@resName". For example, "user.name@fmt" gives the path
        // "user.name" and the string resource "fmt". If that resource is not found, the raw value
        // is used; with more than one '@', no format is looked up.
        String[] varis = vari.split("@");//path
        if (varis.length == 2) {
            Context context = view.getContext();
            int resId = context.getResources().getIdentifier(varis[1], "string", context.getPackageName());
            if (resId != 0) {
                formatStr = context.getString(resId);
            }
        }
        vari = varis[0];

        Object value = objs[0];
        Object source = objs[0];

        // Each dotted segment is resolved against the previous result. For "user.name", getUser is
        // read from objs[0], then getName from that result. A null along the way stays null and
        // leaves the text unchanged.
        String[] vris = vari.split("\\.");
        for (String vriItem : vris) {
            value = getFieldValue(vriItem, source);
            source = value;
        }

        if (value != null) {
            String text = null;
            if (formatStr != null) {
                // The value is passed as a string, so the format resource should use %s.
                text = String.format(formatStr, value.toString());
            } else {
                text = value.toString();
            }

            ((TextView) view).setText(text);
        }

    }

    public static void applyAttrs(View view, ViewAttrs viewAttrs, Object... viewAttrsObjs) throws Exception {
        bindValue(view, viewAttrs, viewAttrsObjs);
    }

    /**
     * Invokes a public method whose name equals "get" plus the segment, ignoring case; if several
     * match, the last one wins. When that yields null, it falls back to a public field of exactly
     * that name. Every exception is swallowed, so any failure returns null.
     */
    private static Object getFieldValue(final String vari, final Object target) {
        String methodName = "get" + vari;
        Object obj = null;

        try {
            Method[] methods = target.getClass().getMethods();
            for (Method m : methods) {
                if (m.getName().equalsIgnoreCase(methodName)) {
                    obj = m.invoke(target);
                }
            }
        } catch (Exception ex) {

        }

        if (obj == null) {
            try {
                Field f = target.getClass().getField(vari);
                if (f != null) {
                    obj = f.get(target);
                }
            } catch (Exception ex) {

            }
        }
        return obj;
    }

    /**
     * "this" uses the owner itself. Any other name is matched against the listenerName of every
     * annotated field with a non-null value, and each match is applied in list order.
     */
    private static void applyListeners(Object owner, View view, String[] listenerNames, List<Map.Entry<ViewAttrs, Field>> list) throws Exception {
        if (view == null || listenerNames == null)
            return;

        for (String listenerName : listenerNames) {

            if ("this".equals(listenerName)) {
                setListener(view, owner);
            } else {
                for (Map.Entry<ViewAttrs, Field> entry : list) {
                    ViewAttrs attrs = entry.getKey();
                    Field field = entry.getValue();
                    if (!TextUtils.isEmpty(attrs.listenerName()) && attrs.listenerName().equals(listenerName) && field.get(owner) != null) {
                        setListener(view, field.get(owner));
                    }
                }
            }
        }
    }

    /**
     * 按监听器的类型为view设置对应的监听。
     *
     * @param view
     * @param listener
     */
    private static void setListener(View view, Object listener) {
        // Only the first matching interface is used, so an object that implements both click and
        // touch gets only the click listener.
        if (listener instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) listener);
        } else if (listener instanceof View.OnTouchListener) {
            view.setOnTouchListener((View.OnTouchListener) listener);
        } else if (listener instanceof View.OnFocusChangeListener) {
            view.setOnFocusChangeListener((View.OnFocusChangeListener) listener);
        } else if (listener instanceof View.OnKeyListener) {
            view.setOnKeyListener((View.OnKeyListener) listener);
        }
    }

    /**
     * Any other root type returns null, so every field is skipped.
     */
    private static View findViewById(Object root, int id) {
        if (root instanceof Activity) {
            return ((Activity) root).findViewById(id);
        } else if (root instanceof View) {
            return ((View) root).findViewById(id);
        } else if (root instanceof Window) {
            return ((Window) root).findViewById(id);
        }
        return null;
    }

    private static List<Map.Entry<ViewAttrs, Field>> readAttrs(Object target) {
        List<Map.Entry<ViewAttrs, Field>> list = new ArrayList<Map.Entry<ViewAttrs, Field>>();
        Class<?> clazz = target.getClass();
        // Stops before Object; setAccessible lets private fields be read and written.
        while (clazz != Object.class) {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                ViewAttrs viewAttrs = field.getAnnotation(ViewAttrs.class);
                if (viewAttrs != null) {
                    field.setAccessible(true);
                    Map.Entry<ViewAttrs, Field> entry = new AbstractMap.SimpleEntry<ViewAttrs, Field>(viewAttrs, field);
                    list.add(entry);
                }
            }
            clazz = clazz.getSuperclass();
        }
        return list;
    }

    /**
     * Owner and view must be non-null, because readAttrs calls getClass on the owner.
     */
    public static void initialize(Object owner, View view, Object... objs) {
        innerInitialize(owner, view, objs);
    }

    public static void initialize(Object owner, Activity root, Object... objs) {
        if (root == null) {
            return;
        }

        // A null owner means the activity binds its own fields.
        if (owner == null) {
            owner = root;
        }

        innerInitialize(owner, root, objs);
    }

    public static void intialize(Activity root, Object... objs) {
        initialize(null, root, objs);
    }
}
