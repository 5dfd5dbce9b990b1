/*
 * Common mod entry point; its initialization hook performs no work.
 */
package com.galraria.villagerlink;

import net.fabricmc.api.ModInitializer;

public class VillagerLink implements ModInitializer {

    @Override
    public void onInitialize() {
        // 當模組在執行初始化時，會呼叫此方法。
    }
}
