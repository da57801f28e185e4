// Заглушка Fabric Loader, она же запуск игры
package net.fabricmc.loader.api;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

public class FabricLoader {

    private static final Map<String, List<Method>> HANDLERS = new HashMap<>();

    public static FabricLoader getInstance() { return new FabricLoader(); }

    /**
     * A path relative to the working directory, whereas Fabric resolves the config folder under
     * the game directory.
     */
    public Path getConfigDir() { return Path.of("config"); }

    /** Аргументы — игроки на сервере */
    public static void main(String[] args) throws Exception {
        start(args);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> class_310.method_1551().handle(line));
    }

    public static void start(String... players) throws Exception {
        class_634 handler = new class_634(Arrays.stream(players).map(GameProfile::new).map(class_640::new).toList(),
            new CommandDispatcher<>());
        new class_310(new class_746(handler));
        HANDLERS.clear();
        Map<?, ?> mod = readJson("fabric.mod.json");
        for (Object file : (List<?>) mod.get("mixins")) {
            Map<?, ?> mixins = readJson((String) file);
            for (Object name : (List<?>) mixins.get("client")) addMixin(Class.forName(mixins.get("package") + "." + name));
        }
        for (Object entrypoint : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("client")) {
            ((ClientModInitializer) Class.forName((String) entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        ClientCommandRegistrationCallback.EVENT.invoker().register(handler.dispatcher(), null);
    }

    private static Map<?, ?> readJson(String resource) {
        return new Gson().fromJson(new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource)), Map.class);
    }

    /** @Mixin есть лишь в байт-коде */
    private static void addMixin(Class<?> mixin) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, 0);
        Type target = (Type) ((List<?>) node.invisibleAnnotations.get(0).values.get(1)).get(0);
        for (Method method : mixin.getDeclaredMethods()) {
            ModifyVariable modify = method.getAnnotation(ModifyVariable.class);
            if (modify == null || !modify.argsOnly() || !modify.at().value().equals("HEAD")) continue;
            method.setAccessible(true);
            for (String name : modify.method()) {
                HANDLERS.computeIfAbsent(target.getClassName() + "." + name, key -> new ArrayList<>()).add(method);
            }
        }
    }

    public static Object modifyArgument(Object target, String method, Object value) {
        for (Method handler : HANDLERS.getOrDefault(target.getClass().getName() + "." + method, List.of())) {
            if (!handler.getParameterTypes()[0].isInstance(value)) continue;
            try {
                // A fresh mixin instance is made for every call.
                value = handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
