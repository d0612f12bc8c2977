// Stand-in: Forge server and Mixin service; loads mods, runs the console.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Server extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    public static void main(String[] args) throws Exception {
        var dispatcher = start(args);
        var console = new CommandSourceStack(System.out::println);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                dispatcher.execute(in.nextLine().replaceFirst("^/", ""), console);
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    public static CommandDispatcher<CommandSourceStack> start(String... modClasses) throws Exception {
        System.setProperty("mixin.service", Server.class.getName());
        MixinBootstrap.init();
        MixinBootstrap.getPlatform().inject();
        var transformer = ((Server) MixinService.getService())
            .getInternal(IMixinTransformerFactory.class).createTransformer();
        // Mixins reach only net/minecraft/ classes loaded after this, unlike Forge, which can
        // target any class.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
            }
        });
        for (String modClass : modClasses) {
            Class.forName(modClass).getConstructor().newInstance();
        }
        // Only these two events are posted, unlike Forge's full lifecycle.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        var event = new RegisterCommandsEvent(new CommandDispatcher<>());
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDispatcher();
    }

    public String getName() { return "standin"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleURI(URI.create(getClass().getProtectionDomain().getCodeSource().getLocation().toString()));
    }
    public InputStream getResourceAsStream(String name) { return getClass().getResourceAsStream("/" + name); }

    public URL[] getClassPath() { return null; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, getClass().getClassLoader());
    }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        // The transform flag is ignored, so the class file is always read untransformed.
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }
}
