// Fabric Loader stand-in: a Mixin service whose class loader applies the mod's mixins.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService
{
	static final ClassLoader classpath = Launcher.class.getClassLoader();
	static final Map<IPropertyKey, Object> properties = new HashMap<>();
	static IConsumer<Phase> phase;
	static IMixinTransformer transformer;
	/**
	 * Only the one fabric.mod.json on the classpath is read, with no dependency checks, whereas
	 * Fabric Loader finds every mod and checks their dependencies.
	 */
	static final ClassLoader loader = new ClassLoader(ClassLoader.getPlatformClassLoader())
	{
		protected Class<?> findClass(String name) throws ClassNotFoundException
		{
			byte[] bytes = transformer.transformClassBytes(name, name, read(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	};

	public static void main(String[] args) throws Exception
	{
		if(transformer == null)
		{
			var mod = new JsonParser().parse(new InputStreamReader(classpath.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
			MixinBootstrap.init();
			mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
			phase.accept(Phase.DEFAULT);
			transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
			// Only client entrypoints run, and only on the first call; Fabric Loader also runs
			// main entrypoints, before the client ones.
			for(JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
			{
				var type = loader.loadClass(entrypoint.getAsString());
				type.getMethod("onInitializeClient").invoke(type.getConstructor().newInstance());
			}
		}
		loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	static byte[] read(String name) throws ClassNotFoundException
	{
		try(InputStream in = classpath.getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			return in.readAllBytes();
		}
		catch(Exception e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}

	public void wire(Phase initialPhase, IConsumer<Phase> phaseConsumer)
	{
		super.wire(initialPhase, phaseConsumer);
		phase = phaseConsumer;
	}

	public String getName() { return "Launcher"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return classpath.getResourceAsStream(name); }

	public URL[] getClassPath() { return null; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return loader.loadClass(name); }
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, loader); }
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, classpath); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name); }
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException
	{
		ClassNode node = new ClassNode();
		new ClassReader(read(name)).accept(node, readerFlags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
