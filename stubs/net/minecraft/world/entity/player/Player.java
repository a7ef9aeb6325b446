// Stand-in: one stack for both hands.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Concrete here, while Minecraft's Player is abstract.
 */
public class Player extends Entity {
    public Abilities abilities = new Abilities();
    public ItemStack hand;
    public Component message;
    public ItemStack m_21120_(InteractionHand which) { return hand; }
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
    public Abilities m_150110_() { return abilities; }
}
