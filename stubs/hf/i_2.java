// Stand-in for Guava's ListeningExecutorService under its shrunk name; it is Guava's type.
package hf;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface i_2 extends ListeningExecutorService {
}
