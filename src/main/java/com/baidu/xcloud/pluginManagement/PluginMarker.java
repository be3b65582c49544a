/*
 * Declares an empty package-private class with no members.
 */
package com.baidu.xcloud.pluginManagement;

class PluginMarker {

}
