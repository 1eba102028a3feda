// Stand-in for the simulation library's video capture tool: no video is recorded.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
