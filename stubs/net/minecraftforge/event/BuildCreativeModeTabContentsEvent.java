// Stand-in.
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

/**
 * accept stores the raw supplied object in the list, whereas Forge wraps the item in an ItemStack.
 */
public record BuildCreativeModeTabContentsEvent(ResourceKey getTabKey, List<Object> items) {
    public void accept(Supplier<?> item) { items.add(item.get()); }
}
