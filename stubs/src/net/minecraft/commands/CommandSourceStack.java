// Stand-in: Minecraft's command source, printing to its output.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(Consumer<String> output) {
    public void m_288197_(Supplier<Component> message, boolean broadcast) { output.accept(message.get().text()); }
}
