// Stand-in: entries are made at once.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(String registry, String modId) { return new DeferredRegister<>(); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<I> entry) { return new RegistryObject<>(entry.get()); }
    /**
     * Does nothing here, while Forge attaches its registration listener to this bus.
     */
    public void register(IEventBus bus) {}
}
