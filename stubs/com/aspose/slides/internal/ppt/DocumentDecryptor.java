/*
 * encryptDocumentProperties[0] is set from the EncryptedSummary child first, so it holds a value
 * even when the document is returned unchanged or a password error is thrown; other streams go
 * into the result as the same node objects.
 */
package com.aspose.slides.internal.ppt;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.InvalidPasswordException;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.compoundfile.TreeNode;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.records.CipherTransform;
import com.aspose.slides.internal.records.EncryptedBlock;
import com.aspose.slides.internal.records.EncryptionInfo2;
import com.aspose.slides.internal.records.RecordReference;
import com.aspose.slides.internal.records.UserEditRecord;

/**
 * Stand-in for the library's PPT decryption step (not in the tree): written from its caller
 * (Presentation.loadPowerPointDocument) on top of the RC4 CryptoAPI classes of internal.records (EncryptionInfo2,
 * EncryptedBlock, CipherTransform). A document without an encryption record (type 12052, as
 * PptDocument.hasEncryptionRecord finds it) is returned as it is. Otherwise the password is checked and every persist
 * object of the "PowerPoint Document" stream is decrypted with the key of its persist id, and every record of the
 * "Pictures" stream with the key of block 0; the result is a new file system holding the decrypted streams.
 */
public final class DocumentDecryptor
{
    private static final int ENCRYPTION_RECORD = 12052;

    private DocumentDecryptor()
    {
    }

    public static CompoundFileWriter decrypt(CompoundFileWriter fileSystem, UserEditRecord userEdit,
            PersistDirectoryRecord persistDirectory, String password, boolean onlyDocumentProperties,
            boolean[] encryptDocumentProperties)
    {
        encryptDocumentProperties[0] = fileSystem.getRootEntry().hasChild("EncryptedSummary");
        ByteBlockStream documentStream = (ByteBlockStream) fileSystem.getRootEntry().findByName("PowerPoint Document");
        byte[] document = documentStream.getBuffer();
        List<RecordReference> entries = persistDirectory.getEntries();
        RecordReference encryptionEntry = null;
        for (int i = 0; i < entries.size(); i++)
        {
            long offset = entries.get_Item(i).getEnd() & 0xFFFFFFFFL;
            // Entries too close to the end for an 8-byte header are skipped; of several encryption
            // records, the last one found wins.
            if (offset + 8 <= document.length && readUInt16(document, (int) offset + 2) == ENCRYPTION_RECORD)
            {
                encryptionEntry = entries.get_Item(i);
            }
        }
        if (encryptionEntry == null)
        {
            return fileSystem;
        }
        if (password == null || password.length() == 0)
        {
            if (onlyDocumentProperties)
            {
                return fileSystem;
            }
            throw new InvalidPasswordException("The password could not be null or empty");
        }

        int infoOffset = (int) (encryptionEntry.getEnd() & 0xFFFFFFFFL) + 8;
        ByteBufferStream infoStream = new ByteBufferStream(document, infoOffset, document.length - infoOffset);
        EncryptionInfo2 info;
        try
        {
            info = EncryptionInfo2.read(infoStream);
        }
        finally
        {
            infoStream.dispose();
        }
        EncryptedBlock crypto = info.createEncryptor(password);
        try
        {
            if (!info.verifyPassword(crypto))
            {
                throw new InvalidPasswordException("The password is incorrect.");
            }

            byte[] plain = document.clone();
            for (int i = 0; i < entries.size(); i++)
            {
                RecordReference entry = entries.get_Item(i);
                if (entry == encryptionEntry)
                {
                    continue;
                }
                long offset = entry.getEnd() & 0xFFFFFFFFL;
                if (offset + 8 > document.length)
                {
                    continue;
                }
                decryptRecord(crypto.createCipherBlock(entry.getStart()), document, plain, (int) offset);
            }

            CompoundFileWriter result = new CompoundFileWriter();
            List<TreeNode> children = fileSystem.getRootEntry().getChildren();
            for (int i = 0; i < children.size(); i++)
            {
                TreeNode child = children.get_Item(i);
                if ("PowerPoint Document".equals(child.getName()))
                {
                    result.getRootEntry().addChild(newStream(child.getName(), plain));
                }
                else if ("Pictures".equals(child.getName()) && child instanceof ByteBlockStream)
                {
                    byte[] pictures = ((ByteBlockStream) child).getBuffer();
                    byte[] plainPictures = pictures.clone();
                    for (int offset = 0; offset + 8 <= pictures.length; )
                    {
                        offset = decryptRecord(crypto.createCipherBlock(0), pictures, plainPictures, offset);
                    }
                    result.getRootEntry().addChild(newStream(child.getName(), plainPictures));
                }
                else
                {
                    result.getRootEntry().addChild(child);
                }
            }
            return result;
        }
        finally
        {
            crypto.dispose();
        }
    }

    // Decrypts the 8-byte header and then the body that its length gives (one keystream); returns the next offset.
    private static int decryptRecord(CipherTransform cipher, byte[] source, byte[] target, int offset)
    {
        byte[] header = new byte[8];
        System.arraycopy(source, offset, header, 0, 8);
        header = cipher.process(header);
        System.arraycopy(header, 0, target, offset, 8);
        long length = (header[4] & 0xFFL) | (header[5] & 0xFFL) << 8 | (header[6] & 0xFFL) << 16 | (header[7] & 0xFFL) << 24;
        // Clamped to the bytes left: a 50-byte length at offset 100 of a 120-byte buffer gives 12
        // and returns 120, which ends the Pictures loop.
        int bodyLength = (int) Math.min(length, source.length - offset - 8L);
        byte[] body = new byte[bodyLength];
        System.arraycopy(source, offset + 8, body, 0, bodyLength);
        body = cipher.process(body);
        System.arraycopy(body, 0, target, offset + 8, bodyLength);
        return offset + 8 + bodyLength;
    }

    private static ByteBlockStream newStream(String name, byte[] data)
    {
        ByteBlockStream stream = new ByteBlockStream(name);
        stream.write(data);
        return stream;
    }

    private static int readUInt16(byte[] data, int offset)
    {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }
}
