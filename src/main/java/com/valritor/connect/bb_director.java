package com.valritor.connect;

class bb_director{
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static c_ArrayList g_sceneStack;
	static c_MainActivity g_activity;
	static c_Scene g_activeScene;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static float g_scrollThreshold;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	/**
	 * Ends the active scene, makes t_scene active, starts it and asks for a redraw. The two flags
	 * are always true at the call sites and not used.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_unused1,boolean t_unused2){
		if(g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		t_scene.p_onCreate();
		g_invalidated=true;
	}
}
