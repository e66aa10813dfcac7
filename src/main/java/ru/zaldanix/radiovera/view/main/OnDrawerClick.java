/*
 * Has no fields or methods, so any meaning comes from the type alone.
 */
package ru.zaldanix.radiovera.view.main;

public class OnDrawerClick {
}
