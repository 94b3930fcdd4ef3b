/*
 * An empty public class with no fields, methods or constructors.
 */
package com.elvivia;

public class DataBindingTriggerClass {
}
