package capture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.logging.Logger;

/**
 * Stand-in for the capture engine that the server runs, which is not part of this program: it logs
 * each signal it receives and keeps them in memory.
 */
public class CaptureEngine
{
    private static final Logger LOG = Logger.getLogger(CaptureEngine.class);

    public record Signal(String id, String type, String data, Map<String, Object> additionalData)
    {
    }

    private final List<Signal> signals = new CopyOnWriteArrayList<>();

    public void signal(String id, String type, String data, Map<String, Object> additionalData)
    {
        Signal signal = new Signal(id, type, data, additionalData);
        LOG.infof("Signal received: %s", signal);
        signals.add(signal);
    }

    public List<Signal> signals()
    {
        return List.copyOf(signals);
    }
}
