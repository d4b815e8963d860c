/*
 * Empty class with no members or behaviour of its own.
 */
package com.lanlenor.quotemaker.loginregisterandupdate;

public class SetFabricEvents {
}
