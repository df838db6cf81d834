package com.valritor.connect;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.p_Contains3(t_source)){
			g__sources.p_Push4(t_source);
		}
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
	}
	/**
	 * Updates the sources registered at the start, over a copy: a source may remove itself and
	 * add itself again; one removed by another is skipped.
	 */
	public static void g_UpdateAsyncEvents(){
		c_IAsyncEventSource[] t_list=new c_IAsyncEventSource[g__sources.p_Length2()];
		for(int t_i=0;t_i<t_list.length;t_i=t_i+1){
			t_list[t_i]=g__sources.p_Get2(t_i);
		}
		for(int t_i=0;t_i<t_list.length;t_i=t_i+1){
			if(g__sources.p_Contains3(t_list[t_i])){
				g__current=t_list[t_i];
				t_list[t_i].p_UpdateAsyncEvents();
			}
		}
		g__current=null;
	}
}
