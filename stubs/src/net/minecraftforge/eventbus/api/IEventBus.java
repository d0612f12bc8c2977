// Stand-in: Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) { listeners.add(listener); }

    public void register(Object target) { listeners.add(target); }

    public void post(Object event) throws ReflectiveOperationException {
        for (Object listener : listeners) {
            if (listener instanceof Consumer consumer) {
                try {
                    consumer.accept(event);
                } catch (ClassCastException listenerOfAnotherEvent) {
                }
            }
            // Handlers of a registered Class are not found; Forge calls its static ones.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
