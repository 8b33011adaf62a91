// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.remote.DownloadFile (not served by any registry here): the callbacks of a file download.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
