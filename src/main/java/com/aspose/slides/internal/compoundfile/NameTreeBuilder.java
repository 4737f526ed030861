/*
 * Reads and writes a compound file's directory as 128-byte records: load decodes them into a tree
 * of DirectoryNode and ByteBlockStream nodes, and buildTable encodes a tree back into records.
 * Each record holds a UnicodeEncoding name from offset 0 with its byte count plus 2 at 64, the
 * type at 66, node indices at 68, 72 and 76, 16 data bytes at 80, a position at 116 and flags at
 * 120. On writing, each directory's children are linked into a compareName-ordered tree through
 * the fields at 68 and 72, and the top of that tree goes at 76.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

class NameTreeBuilder {
    private DirectoryNode root = null;

    private BlockSource source = null;

    private byte getType(byte[] dirBlock) {
        // Offset 66 holds the entry type: buildTable writes 5 for the root, and parseNode treats 1
        // and 5 as directories and skips 0.
        return dirBlock[66];
    }

    public final List<TreeNode> getNodes() {
        return flatten(root);
    }

    /**
     * Reads only record 0 and returns its position field from offset 116; unlike load it neither
     * keeps the source nor parses children.
     */
    public final long computeSize(BlockSource sector) {
        CompoundFileHeader header = sector.getHeader();
        SlotTable slots = sector.getSlots();
        CompoundFileHeader hdr = sector.getHeader();
        ByteBlockStream dirBlocks = new ByteBlockStream((0xffffffffL& hdr.getDirectoryStartSector()), slots, sector);
        long globalIndex = 0;
        byte[] rawRoot = readRecord(((int) (long) globalIndex), dirBlocks);
        DirectoryNode root = parseDir(rawRoot);
        return root.getPosition();
    }

    /**
     * Gathers the record at startIndex and, recursively, those named at offsets 68 and 72, left
     * branch first; a negative index, including the all-0xFF value written for no link, ends a
     * branch.
     */
    private List<byte[]> readBlocks(int startIndex, ByteBlockStream dirBlocks) {
        List<byte[]> blocks = new List<byte[]>(1);
        if (startIndex < 0) {
            return blocks;
        }
        byte[] currentBlock = this.readRecord(startIndex, dirBlocks);
        byte type = this.getType(currentBlock);
        blocks.addItem(currentBlock);
        // A type-0 record is returned without following its links; parseNode then skips it.
        if (type == 0) {
            return blocks;
        }
        int leftSibling = this.readLeftIndex(currentBlock);
        int rightSibling = this.readRightIndex(currentBlock);
        if (leftSibling > -1) {
            blocks.addRange(readBlocks(leftSibling, dirBlocks));
        }
        if (rightSibling > -1) {
            blocks.addRange(readBlocks(rightSibling, dirBlocks));
        }
        return blocks;
    }

    /**
     * Returns the directory followed by its children in list order, each subdirectory expanded in
     * place, giving a pre-order listing; buildTable uses positions in it as record indices.
     */
    private List<TreeNode> flatten(DirectoryNode root) {
        List<TreeNode> flattenNodes = new List<TreeNode>();
        List<TreeNode> rootChildren = root.getChildren();
        if (rootChildren.size() > 0) {
            // The top of the name-ordered sibling tree is stored as the directory's parent link
            // because serializeNode writes getPrevious at offset 76, where readChildIndex looks
            // for the first child.
            TreeNode first = linkSiblings(rootChildren);
            root.setParent(first);
        } else {
            root.setParent(null);

        }
        flattenNodes.addItem(root);
        // Subdirectories are flattened only after linkSiblings has cleared their links at this
        // level, so the parent link each one then sets for its own children is not erased.
        for (int i = 0; i < rootChildren.size(); i++) {
            TreeNode item = (TreeNode) rootChildren.get_Item(i);
            if (TypeUtil.isInstance(item, DirectoryNode.class)) {
                flattenNodes.addRange(flatten((DirectoryNode) item));
            } else {
                flattenNodes.addItem(item);
            }
        }
        return flattenNodes;
    }

    /**
     * Clears every child's three links, then inserts children 1 onward beneath child 0, so the
     * list order only decides which child ends at the top.
     */
    private TreeNode linkSiblings(List<TreeNode> root_Children) {
        if (root_Children.size() == 0) {
            return null;
        }
        for (int sibling = 0; sibling < root_Children.size(); sibling++) {
            TreeNode siblingNool = (TreeNode) root_Children.get_Item(sibling);
            siblingNool.setParent(null);
            siblingNool.setNext(null);
            siblingNool.setChild(null);
        }
        TreeNode first = (TreeNode) root_Children.get_Item(0);
        for (int sibling = 1; sibling < root_Children.size(); sibling++) {
            insertNode(first, (TreeNode) root_Children.get_Item(sibling));
        }
        return first;

    }

    public final ByteBlockStream buildTable() {
        // Type 5, which parseNode reads back as a directory.
        root.setType((short) 5);
        List<TreeNode> nodes = flatten(root);

        // assign index to the nodes' elements
        for (int nodeNumb = 0; nodeNumb < nodes.size(); nodeNumb++) {
            TreeNode node = (TreeNode) nodes.get_Item(nodeNumb);
            node.setIndex(nodeNumb);

        }

        // Indices must all be set before any record is written, because each record stores its
        // neighbours' indices; records follow flattened order, so record i is node i.
        ByteBlockStream dirBlocks = new ByteBlockStream();
        for (int nodeNumb = 0; nodeNumb < nodes.size(); nodeNumb++) {
            TreeNode node = (TreeNode) nodes.get_Item(nodeNumb);
            byte[] nodeBlock = serializeNode(node);
            dirBlocks.write(nodeBlock);
        }
        return dirBlocks;
    }

    /**
     * Builds a directory from its record, then reads the records reached from the index at offset
     * 76 and adds each as a leaf or a nested directory, skipping type 0.
     */
    private TreeNode parseNode(byte[] rawRoot, ByteBlockStream dirBlocks) {
        DirectoryNode directoryNode = parseDir(rawRoot);
        int childIndex = readChildIndex(rawRoot);
        List<byte[]> childBlocks = readBlocks(childIndex, dirBlocks);
        for (int i = 0; i < childBlocks.size(); i++) {
            byte[] currentRecord = TypeUtil.cast(childBlocks.get_Item(i), byte[].class);
            byte type = getType(currentRecord);
            TreeNode node;
            if (type != 1 && type != 5) {
                if ((0xff & type) == 0) {
                    continue;
                }
                node = parseLeaf(currentRecord);
            } else {
                node = parseNode(currentRecord, dirBlocks);
            }
            directoryNode.addChild(node);
        }
        return directoryNode;
    }

    private ByteBlockStream parseLeaf(byte[] rawLeaf) {
        CompoundFileHeader header = source.getHeader();
        // Leaves become ByteBlockStream objects built with the flags from offset 120 and
        // positioned by the field at 116.
        ByteBlockStream leaf = new ByteBlockStream(readFlags(rawLeaf));
        leaf.setPosition(readLength(rawLeaf));
        leaf.setName(readName(rawLeaf));
        leaf.setFlags(readFlags(rawLeaf));
        leaf.setData(getDigest(rawLeaf));
        return leaf;

    }

    private DirectoryNode parseDir(byte[] directoryRecord) {
        DirectoryNode directoryNode = new DirectoryNode();
        directoryNode.setName(readName(directoryRecord));
        directoryNode.setPosition(readLength(directoryRecord));
        directoryNode.setFlags(readFlags(directoryRecord));
        directoryNode.setData(getDigest(directoryRecord));
        return directoryNode;
    }

    public final DirectoryNode getRootNode() {
        return this.root;
    }

    /**
     * The record index times 128 gives the byte offset; e.g. index 3 starts at byte 384. The
     * buffer must hold the whole record.
     */
    private byte[] readRecord(int index, ByteBlockStream dirEntries) {
        byte[] buf = new byte[128];
        System.arraycopy(dirEntries.getBuffer(), (int) (index * 128), buf, 0, 128);
        return buf;
    }

    /**
     * Walks down from siding: while the current node compares greater than the new one it follows
     * next, otherwise child, attaching the node at the first empty link; so next leads to smaller
     * names and child to equal or greater ones.
     */
    private void insertNode(TreeNode siding, TreeNode newSibling) {
        if (siding.compareName(newSibling) > 0) {
            if (siding.getNext() != null) {
                insertNode(siding.getNext(), newSibling);
            } else {
                siding.setNext(newSibling);
            }
            return;

        } else if (siding.getChild() != null) {
            insertNode(siding.getChild(), newSibling);
            return;

        } else {
            siding.setChild(newSibling);
            return;

        }
    }

    public final void setRoot(DirectoryNode value) {
        this.root = value;
        return;

    }

    /**
     * Keeps the source for parseLeaf, opens the directory stream at the header's start sector
     * through the slot table, and parses record 0 as the root with everything below it.
     */
    public final void load(BlockSource source) {
        this.source = source;
        byte[] rawRoot;
        CompoundFileHeader header = source.getHeader();
        SlotTable slots = source.getSlots();
        ByteBlockStream dirBlocks = new ByteBlockStream((0xffffffffL& header.getDirectoryStartSector()), slots, source);
        {
            long globalIndex=0;
            rawRoot = readRecord(((int) (long) globalIndex), dirBlocks);
            root = (DirectoryNode) parseNode(rawRoot, dirBlocks);
        }
    }

    private byte[] serializeNode(TreeNode node) {
        byte[] buf = new byte[128];
        // Names over 31 characters are cut to 31 so the encoded name fits before offset 64; e.g. a
        // 40-character name is stored as 31 characters, 62 bytes, with 64 written at offset 64.
        String name = node.getName().length() > 31 ? StringHelper.substring(node.getName(), 0, 31) : node.getName();
        byte[] inc;
        inc = new UnicodeEncoding().getBytes(name);
        System.arraycopy(inc, 0, buf, 0, inc.length);
        buf[64] = (byte) (inc.length + 2);
        buf[65] = 0;
        buf[66] = (byte) (node.getType());
        // Absent links are written as four 0xFF bytes, which the index readers return as -1.
        if (node.getNext() != null) {
            buf[68] = (byte) (0xff & node.getNext().getIndex());
            buf[69] = (byte) (0xff & (0xff & (node.getNext().getIndex() >> 8)));
            buf[70] = (byte) (0xff & (0xff & (node.getNext().getIndex() >> 16)));
            buf[71] = (byte) (0xff & (0xff & (node.getNext().getIndex() >> 24)));
        } else {
            buf[68] = (byte) 0xff;
            buf[69] = (byte) 0xff;
            buf[70] = (byte) 0xff;
            buf[71] = (byte) 0xff;

        }
        if (node.getChild() != null) {
            buf[72] = (byte) (0xff & node.getChild().getIndex());
            buf[73] = (byte) (0xff & (0xff & (node.getChild().getIndex() >> 8)));
            buf[74] = (byte) (0xff & (0xff & (node.getChild().getIndex() >> 16)));
            buf[75] = (byte) (0xff & (0xff & (node.getChild().getIndex() >> 24)));
        } else {
            buf[72] = (byte) 0xff;
            buf[73] = (byte) 0xff;
            buf[74] = (byte) 0xff;
            buf[75] = (byte) 0xff;

        }
        if (node.getPrevious() != null) {
            buf[76] = (byte) (0xff & node.getPrevious().getIndex());
            buf[77] = (byte) (0xff & (0xff & (node.getPrevious().getIndex() >> 8)));
            buf[78] = (byte) (0xff & (0xff & (node.getPrevious().getIndex() >> 16)));
            buf[79] = (byte) (0xff & (0xff & (node.getPrevious().getIndex() >> 24)));
        } else {
            buf[76] = (byte) 0xff;
            buf[77] = (byte) 0xff;
            buf[78] = (byte) 0xff;
            buf[79] = (byte) 0xff;

        }
        // Only the first 16 data bytes are copied, so data must hold at least 16 bytes when it is
        // not null.
        byte[] digest = node.getData();
        if (digest != null) {
            for (int contents = 0; contents < 16; contents++) {
                buf[contents + 80] = digest[contents];

            }
        }
        // Position and flags are written low byte first at offsets 116 and 120.
        buf[116] = (byte) (0xff & (node.getPosition() & 0xff));
        buf[117] = (byte) (0xff & (node.getPosition() >> 8 & 0xff));
        buf[118] = (byte) (0xff & (node.getPosition() >> 16 & 0xff));
        buf[119] = (byte) (0xff & (node.getPosition() >> 24 & 0xff));
        buf[120] = (byte) (0xff & node.getFlags());
        buf[121] = (byte) (0xff & (node.getFlags() >> 8));
        buf[122] = (byte) (0xff & (node.getFlags() >> 16));
        buf[123] = (byte) (0xff & (node.getFlags() >> 24));
        return buf;
    }

    private byte[] getDigest(byte[] directoryRecord) {
        byte[] digest = new byte[16];
        for (int i = 0; i < 16; i++) {
            digest[i] = directoryRecord[i + 80];
        }
        return digest;
    }

    private long readLength(byte[] config) {
        // Masked to an unsigned 32-bit value.
        return 0xffffffffL& ByteConverter.readUInt32(config, 116);
    }

    private int readFlags(byte[] config) {
        return ByteConverter.readInt32(config, 120);
    }

    private String readName(byte[] config) {
        // Byte count at offset 64 minus 2; e.g. 10 decodes 8 bytes.
        int len = 0xff & config[64];
        return (new UnicodeEncoding()).
                getString(config, 0, len - 2);

    }

    private int readLeftIndex(byte[] directoryBuffer) {
        // Offset 68, where serializeNode writes the next link.
        return (int) ByteConverter.readInt32(directoryBuffer, 68);
    }

    private int readRightIndex(byte[] directoryBuffer) {
        // Offset 72, where serializeNode writes the child link.
        return ByteConverter.readInt32(directoryBuffer, 72);
    }

    private int readChildIndex(byte[] directoryBuffer) {
        // Offset 76, where serializeNode writes getPrevious, which for a directory is the top of
        // its children's tree.
        return ByteConverter.readInt32(directoryBuffer, 76);
    }

}
