/*
 * Stores an audio clip as a new child record of a document-level list container and returns the
 * integer id given to the clip. saveAudio finds that container or creates one, then addAudioItem
 * takes the next id from the container's own counter atom, appends an ExternalObjectContainer and
 * fills in its name, extension, id and binary data. The counter lives on the container, so clips
 * saved into one document get consecutive ids.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.records.ExternalObjectContainer;
import com.aspose.slides.internal.records.PresentationContainer;
import com.aspose.slides.internal.records.TextRecordContainer;
import com.aspose.slides.ms.System.StringHelper;

class AudioWriter {
    /**
     * The id is taken before the new child is appended, and a null file name is stored as an empty
     * string.
     */
    private static int addAudioItem(Audio audio, TextRecordContainer cList) {
        int nextTypeCodeToSave = nextItemId(cList);
        ExternalObjectContainer newItem = new ExternalObjectContainer();
        cList.getChildren().addItem(newItem);
        String audioFileName = audio.getFile().getName();
        if (audioFileName == null) {
        	audioFileName = "";
        }
        newItem.getNameAtom().setText(audioFileName);
        // A null extension becomes empty and so falls to the "wave" branch. Only .wav and .aif, in
        // any case, are kept as written with their dot: "Clip.WAV" stores ".WAV", while "clip.mp3"
        // stores "wave".
        String fileExt = PathHelper.getExtension(audio.getFile().getName());
        if (fileExt == null) {
        	fileExt = "";
        }
        // 5: ordinal, case-insensitive comparison
        if (StringHelper.equalsIgnoreCase(fileExt, ".wav", (short) 5) || StringHelper.equalsIgnoreCase(fileExt, ".aif", (short) 5)) {
            newItem.getExtensionAtom().setText(fileExt);
        } else {
            newItem.getExtensionAtom().setText("wave");
        }
        newItem.setTypeCode(nextTypeCodeToSave);
        newItem.getOleData().setData(audio.getBinaryData());
        return nextTypeCodeToSave;
    }

    public static int saveAudio(IAudio audio, ImageBinder imageBinder) {
        TextRecordContainer cList = getOrCreateList(imageBinder);
        return addAudioItem((Audio) audio, cList);
    }

    /**
     * Increments the stored counter and returns the new value, so a fresh list that starts at 0
     * hands out 1, then 2. The counter is written back at once, so each call uses up an id.
     */
    private static int nextItemId(TextRecordContainer list) {
        int retVal = list.getValueAtom().getValue() + 1;
        list.getValueAtom().setValue(retVal);
        return retVal;
    }

    /**
     * A new container starts its counter at 0 and is inserted into the presentation container, so
     * later calls find it through the same getter.
     */
    private static TextRecordContainer getOrCreateList(ImageBinder imageBinder) {
        PresentationContainer pc = imageBinder.getDocument().getRecordIndex().getDocumentContainer();
        TextRecordContainer container = pc.getFontRecord();
        if (container == null) {
            container = new TextRecordContainer();
            container.getValueAtom().setValue(0);
            pc.insertChild(container);
        }
        return container;
    }

}
