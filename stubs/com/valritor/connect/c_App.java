// Stand-in for the engine's app base class: registers the app with BBGame, which calls the On* hooks.
package com.valritor.connect;

class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		BBGame.Game().m_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
}
