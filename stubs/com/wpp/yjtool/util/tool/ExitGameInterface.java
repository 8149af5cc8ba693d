// Stand-in for the channel SDK's exit callback.
package com.wpp.yjtool.util.tool;

public interface ExitGameInterface {
	void exit();

	void cancel();
}
