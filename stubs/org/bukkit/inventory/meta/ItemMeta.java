// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.TreeMap;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta extends TreeMap<String, Object> {
    public void setDisplayName(String name) { put("name", name); }
    public void setLore(List<String> lore) { put("lore", lore); }
    public void setUnbreakable(boolean unbreakable) { put("unbreakable", unbreakable); }
    public void addItemFlags(ItemFlag... itemFlags) { for (var flag : itemFlags) put(flag.name(), true); }
}
