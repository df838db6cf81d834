// Stand-in for the engine's display-mode record: a type only, the desktop window has one fixed size.
package com.valritor.connect;

class c_DisplayMode{
}
