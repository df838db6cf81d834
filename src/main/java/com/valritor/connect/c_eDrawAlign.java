/*
 * Empty abstract class with no members; only its type name exists.
 */
package com.valritor.connect;

abstract class c_eDrawAlign{
}
