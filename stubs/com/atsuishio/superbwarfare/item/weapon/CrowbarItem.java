// Stand-in.
package com.atsuishio.superbwarfare.item.weapon;

import net.minecraft.world.item.Item;

public class CrowbarItem extends Item {
    public CrowbarItem() { super(new Properties()); }
}
