/*
 * Adds nothing to BasePropertyHelper and inherits all of its behaviour.
 */
package com.pubmatic.common.util;

import com.pubmatic.util.BasePropertyHelper;

public class PropertyHelper extends BasePropertyHelper {

}
