// Stand-in for the engine's native sound sample: remembers its path, plays silently.
package com.valritor.connect;

class gxtkSample{
	String m_path;
	gxtkSample(String t_path){
		m_path=t_path;
	}
}
