package unnamed;

import com.mob.tools.utils.ReflectHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ReflectiveMethodHandler implements
        InvocationHandler {

    public ReflectiveMethodHandler(HashMap<String, ReflectHelper.ReflectRunnable> methods) {
        this.methods = methods;
    }

    final HashMap<String, ReflectHelper.ReflectRunnable> methods;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws NoSuchMethodException {
        // Looked up by name alone, so overloads share one runnable; unmapped names, including
        // equals, hashCode and toString, throw NoSuchMethodException.
        ReflectHelper.ReflectRunnable r = methods.get(method.getName());
        if (r == null) {
            throw new NoSuchMethodException();
        }
        return r.run(args);
    }

}
