/*
 * Empty abstract supertype shared by the engine, plugin and whitelist models.
 */
package com.baidu.xcloud.model;

public abstract class BaseModel {
}
