// Stand-in for the engine's graphics context: bb_graphics keeps the drawing state itself.
package com.valritor.connect;

class c_GraphicsContext{
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
