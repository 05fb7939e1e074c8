/*
 * Camera session contract over camera2. It builds requests from a mode or from an earlier result,
 * runs single, burst, repeating and reprocess captures, and adds output surfaces. It also handles
 * stopping and closing, and most operations report success as a boolean.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface ExtendedCameraSession extends SessionHandle {

   boolean addSurface(OutputConfig config);

   /**
    * Creating a builder, whether from a mode or from a result, can throw CameraAccessException,
    * and so can setRequest.
    */
   CaptureRequest.Builder createRequestBuilder(int mode) throws CameraAccessException;

   CaptureRequest.Builder createRequestFromResult(TotalCaptureResult result) throws CameraAccessException;

   void abortCaptures(int id);

   boolean setRepeatingRequests(ArrayList builders, CaptureListener listener);

   boolean setRepeatingBurst(ArrayList builders, CaptureListener listener);

   boolean captureBurst(List builders, CaptureListener listener);

   boolean setRequest(SessionRequest request) throws CameraAccessException;

   boolean reprocessImage(ReprocessImage image, ArrayList builders, CaptureListener listener);

   /**
    * A reprocessable session takes an input configuration along with the request builders and a
    * listener.
    */
   boolean createReprocessableSession(InputConfiguration config, ArrayList builders, CaptureListener listener);

   void stop();

   void close();

   String getId();
}
