/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.baidu.xcloud.upgrade.b;

class Placeholder {
}
