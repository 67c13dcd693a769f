/*
 * Concatenates the class name of each loader in this class's loader chain, walking up through the
 * parents until a null parent ends the loop.
 */
package com.ta.android.business.trc.detector;

public class AndroidClassLoaderDetector extends ADetector implements IDetector {

    @Override
    public String getValue() {
        StringBuilder result = new StringBuilder();
        ClassLoader classLoader = getClass().getClassLoader();
        while (classLoader != null) {
            result.append(classLoader.getClass().getName());
            classLoader = classLoader.getParent();
        }
        return result.toString();
    }
}
